/*
 * Lists MediaItem audio entries with a single provider. Each row shows the name, the stored
 * duration text, a scaled size and the item's selection flag. selPos marks the one row whose play
 * icon is set selected.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jbhl.pmtp.sncz.R;

import bean.MediaItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelAudioAdapter1 extends StkProviderMultiAdapter<MediaItem> {
    /**
     * -1 means no row shows the selected play icon.
     */
    public int selPos = -1;

    public SelAudioAdapter1() {
        addItemProvider(new AudioProvider());
    }

    public class AudioProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            MediaItem item = (MediaItem) data;
            holder.setText(R.id.tvName, item.name);
            holder.<TextView>getView(R.id.tvName).setSelected(true);
            holder.<ImageView>getView(R.id.ivSelector).setSelected(item.selected);
            // Stores the holder on the duration view under the key R.id.tvDuration, so code that
            // has only that view can get back to its row.
            holder.getView(R.id.tvDuration).setTag(R.id.tvDuration, holder);
            holder.setText(R.id.tvDuration, item.duration);
            // The byte count is scaled by ConvertUtils to the largest unit that fits.
            holder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(item.size));
            // Compared with the holder's current position, so moving the mark after changing
            // selPos needs a rebind.
            holder.<ImageView>getView(R.id.ivPlay).setSelected(selPos == holder.getAdapterPosition());
        }
    }

}
