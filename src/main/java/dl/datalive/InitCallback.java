/*
 * Told whether a DataLiveManager weather load succeeded or failed.
 */
package dl.datalive;

public interface InitCallback {
    void onReady();

    void onError();
}
