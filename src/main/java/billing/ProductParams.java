/*
 * Immutable holder for a product type, copied once from a mutable Builder field.
 */
package billing;

public final class ProductParams {
    public final String productType;

    public ProductParams(Builder builder) {
        this.productType = builder.productType;
    }

    public static final class Builder {
        public String productType;
    }
}
