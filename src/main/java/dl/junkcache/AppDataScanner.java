package dl.junkcache;

import com.d.database.entity.AppDetail;
import com.lorvono.junk.bean.junkclean.AppJunkItem;
import com.vallelia.cleaner.StringDecryptor;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class AppDataScanner implements Runnable {
  final JunkScanner owner;
  final List<AppDetail> appList;
  final List<AppJunkItem> items;
  final int total;

  AppDataScanner(JunkScanner owner, List<AppDetail> appList, int total, List<AppJunkItem> items) {
    this.owner = owner;
    this.appList = appList;
    this.total = total;
    this.items = items;
  }

  @Override
  public void run() {
    for (AppDetail packageInfo : appList) {
      owner.step();
      final long size = owner.sizeOf(new File(
              owner.getDataPath(packageInfo.isDoppelganger()) + packageInfo.getPkgName() + StringDecryptor.decrypt("")
      ).listFiles());
      if (owner.listener != null) {
        owner.mainHandler.post(new AppDataProgress(this, owner.progress, packageInfo, size));
      }
      if (size > 0) {
        AppJunkItem junkFile = new AppJunkItem();
        junkFile.setPkgName(packageInfo.getPkgName());
        junkFile.setChecked(true);
        junkFile.setName(packageInfo.getAppName());
        junkFile.setSize(size);
        items.add(junkFile);
      }
    }

    Collections.sort(items, new Comparator<AppJunkItem>() {
      @Override
      public int compare(AppJunkItem o1, AppJunkItem o2) {
        return BigDecimal.valueOf(o2.getSize()).subtract(BigDecimal.valueOf(o1.getSize())).compareTo(BigDecimal.ZERO);
      }
    });

    if (items.size() > 0) {
      owner.residualGroup.setList(items);
      owner.residualGroup.setTitle(StringDecryptor.decrypt(""));
      owner.residualGroup.setExpanded(true);
      owner.residualGroup.setChecked(true);
      owner.results.add(owner.residualGroup);
    }
    owner.onScanFinished();
  }
}
