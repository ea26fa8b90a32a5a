// Stand-in for the GDT (com.qq.e) SDK.
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
