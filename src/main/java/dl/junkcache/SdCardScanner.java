package dl.junkcache;

import com.lorvono.junk.bean.junkclean.JunkFile;
import com.vallelia.cleaner.StringDecryptor;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

class SdCardScanner implements Runnable {
  final HashMap<String, String> sdDirNames;
  final JunkScanner owner;
  final List<JunkFile> items;
  final int total;

  SdCardScanner(JunkScanner owner, HashMap<String, String> sdDirNames, int total, List<JunkFile> items) {
    this.owner = owner;
    this.sdDirNames = sdDirNames;
    this.total = total;
    this.items = items;
  }

  @Override
  public void run() {
    String root = JunkScanner.storageRoot + File.separator;
    for (String str : sdDirNames.keySet()) {
      owner.step();
      String absPath = root + str;
      File file = new File(absPath);
      final long size = owner.sizeOf(file.listFiles());
      if (owner.listener != null) {
        owner.mainHandler.post(new SdCardProgress(this, owner.progress, absPath, size));
      }
      if (file.exists() && size > 0) {
        JunkFile junkFile = new JunkFile();
        junkFile.setName(sdDirNames.get(str));
        junkFile.setChecked(true);
        junkFile.setPath(absPath);
        if (file.isDirectory()) {
          junkFile.setSize(owner.sizeOf(file.listFiles()));
        } else {
          junkFile.setSize(file.length());
        }
        items.add(junkFile);
      }
    }

    Collections.sort(items, new Comparator<JunkFile>() {
      @Override
      public int compare(JunkFile o1, JunkFile o2) {
        return BigDecimal.valueOf(o2.getSize()).subtract(BigDecimal.valueOf(o1.getSize())).compareTo(BigDecimal.ZERO);
      }
    });

    if (items.size() > 0) {
      owner.sdCardGroup.setList(items);
      owner.sdCardGroup.setTitle(StringDecryptor.decrypt(""));
      owner.sdCardGroup.setExpanded(false);
      owner.sdCardGroup.setChecked(true);
      owner.results.add(owner.sdCardGroup);
    }
    owner.onScanFinished();
  }
}
