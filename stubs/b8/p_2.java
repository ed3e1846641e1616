// Stand-in for an obfuscated Play Core internal (b8.p_2), a lazy provider: a() returns the value.
package b8;

public interface p_2<T> {
    T a();
}
