/*
 * Public fields for one package's cache, data and total sizes.
 */
package dl.pkgsize;

public class SizeInfo {
    public String packageName;
    public long cacheSize;
    public long dataSize;
    public long totalSize;
}
