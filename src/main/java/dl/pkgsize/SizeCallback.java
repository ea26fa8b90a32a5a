/*
 * Receives a computed SizeInfo and whether the computation succeeded.
 */
package dl.pkgsize;

public interface SizeCallback {
    void onSizeComputed(SizeInfo sizeInfo, boolean succeeded);
}
