package dl.junkcache;

import com.d.database.entity.AppDetail;
import com.vallelia.cleaner.StringDecryptor;

import dl.scanlistener.JunkScanListener;

class AppDataProgress implements Runnable {
  final int progress;
  final AppDataScanner scanner;
  final AppDetail detail;
  final long size;

  AppDataProgress(AppDataScanner scanner, int progress, AppDetail detail, long size) {
    this.scanner = scanner;
    this.progress = progress;
    this.detail = detail;
    this.size = size;
  }

  @Override
  public void run() {
    JunkScanListener listener = scanner.owner.listener;
    AppDataScanner scanner = this.scanner;
    listener.onScanStarted(scanner.owner.percent(progress, scanner.total));
    scanner.owner.listener.onScanProgress(scanner.owner.getDataPath(detail.isDoppelganger()) + detail.getPkgName() + StringDecryptor.decrypt(""), size);
  }
}
