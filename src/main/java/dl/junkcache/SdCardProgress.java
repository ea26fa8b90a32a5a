package dl.junkcache;

import dl.listener.ScanListener;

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
    ScanListener listener = scanner.owner.listener;
    SdCardScanner scanner = this.scanner;
    listener.onProgress(scanner.owner.percent(progress, scanner.total));
    scanner.owner.listener.onFileFound(path, size);
  }
}
