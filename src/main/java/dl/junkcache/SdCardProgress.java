package dl.junkcache;

import dl.scanlistener.JunkScanListener;

class SdCardProgress implements Runnable {
  final int progress;
  final String path;
  final SdCardScanner scanner;
  final long size;

  SdCardProgress(SdCardScanner scanner, int progress, String path, long size) {
    this.scanner = scanner;
    this.progress = progress;
    this.path = path;
    this.size = size;
  }

  @Override
  public void run() {
    JunkScanListener listener = scanner.owner.listener;
    SdCardScanner scanner = this.scanner;
    listener.onScanStarted(scanner.owner.percent(progress, scanner.total));
    scanner.owner.listener.onScanProgress(path, size);
  }
}
