/*
 * Shows the APK files the presenter finds and deletes the ones left checked. initWidget builds an
 * inline adapter over the apks list and wires the clean button, then creates the presenter,
 * attaches this view and starts a scan. showApkList fills apks and selected and enables the
 * button, and the button hands selected to deleteApks. deleteSuccess opens the done screen and
 * scans again, so the list refreshes after each clean. The apks and selected lists are shared by
 * the adapter, the checkbox listeners and the button.
 */
package app.junk.apk;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.su.bs.ui.activity.BaseActivity;
import com.v.junk.bean.junkclean.ApkFileBean;
import com.vallelia.cleaner.StringDecryptor;
import com.velraria.common.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the APK files on the storage and deletes the checked ones.
 */
public class ApkCleanActivity extends BaseActivity implements ApkCleanView {

    private ApkCleanPresenter presenter;
    /**
     * Rows read by the adapter; showApkList replaces them as a whole.
     */
    private final List<ApkFileBean> apks = new ArrayList<>();
    /**
     * Beans currently checked. contains and remove go through ApkFileBean's equals, and each scan
     * refills this list with the presenter's pre-selection.
     */
    private final List<ApkFileBean> selected = new ArrayList<>();
    private RecyclerView recyclerView;
    private Button btnClean;
    /**
     * Bytes of the checked files, summed when the clean button is pressed and handed to the done
     * screen after the delete.
     */
    private long deletedSize;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_junk_clean;
    }

    @Override
    protected void findView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.apk_clean);
        recyclerView = findViewById(R.id.recycler_view);
        btnClean = findViewById(R.id.btn_clean);
    }

    @Override
    protected void initWidget() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_junk_group, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ApkFileBean bean = apks.get(position);
                ((TextView) holder.itemView.findViewById(R.id.junk_clean_group)).setText(bean.getName());
                ((TextView) holder.itemView.findViewById(R.id.junk_clean_group_summary))
                        .setText(FileSizeFormatter.formatSize(ApkCleanActivity.this, bean.getSize()));
                CheckBox check = holder.itemView.findViewById(R.id.junk_clean_group_check);
                // The listener is cleared before setChecked because a recycled row still holds the
                // listener of its earlier bean, which would add or remove that bean when the state
                // is restored.
                check.setOnCheckedChangeListener(null);
                // The box state comes from selected, not from the view, so it survives scrolling
                // and rebinding.
                check.setChecked(selected.contains(bean));
                check.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        selected.add(bean);
                    } else {
                        selected.remove(bean);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return apks.size();
            }
        });
        // Off until showApkList delivers the first scan result.
        btnClean.setEnabled(false);
        btnClean.setOnClickListener(v -> {
            // Turned off while deleting; it comes back on only when the rescan after deleteSuccess
            // reaches showApkList.
            btnClean.setEnabled(false);
            // Reset and summed before the call: two checked files of 3 MB and 5 MB give 8 MB for
            // the done screen.
            deletedSize = 0;
            for (ApkFileBean bean : selected) {
                deletedSize += bean.getSize();
            }
            // deleteApks copies the list, so checkbox changes made after this point do not alter
            // which files are deleted.
            presenter.deleteApks(selected);
        });
        // The presenter is created after the adapter and button exist, because a scan result calls
        // showApkList, which uses both.
        presenter = new ApkCleanPresenterImpl(this);
        presenter.attachView(this);
        presenter.scanApks();
    }

    @Override
    public void showApkList(List<ApkFileBean> list, List<ApkFileBean> selectData) {
        apks.clear();
        apks.addAll(list);
        // The presenter's selection replaces any earlier checks, so after each scan the files of
        // installed apps start checked.
        selected.clear();
        selected.addAll(selectData);
        // Whole-list refresh; every row rebinds and reads its checked state from selected again.
        recyclerView.getAdapter().notifyDataSetChanged();
        btnClean.setEnabled(true);
    }

    @Override
    public void deleteSuccess() {
        // Opens the done screen with the byte total summed at the button press.
        Intent intent = new Intent(this, NativeDoneActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), deletedSize);
        startActivity(intent);
        // Rescans so the deleted files drop out of the list and the button turns on again.
        presenter.scanApks();
    }

    @Override
    protected void onDestroy() {
        // Detaching drops the view and clears the pending scan or delete work, so no result
        // reaches a destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }
}
