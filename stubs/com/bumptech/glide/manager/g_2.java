// Stand-in for an obfuscated Glide manager interface (com.bumptech.glide.manager.g_2) that
// billing/PurchaseQuery implements as a no-op; its one member is b().
package com.bumptech.glide.manager;

public interface g_2 {
    void b();
}
