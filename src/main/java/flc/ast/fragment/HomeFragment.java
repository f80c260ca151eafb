/*
 * Runs the home tab. Its audio and paint buttons open their screens directly. The connect button,
 * or any other button while no cast device is connected, opens the device search. Picture and
 * video buttons first pass through a pay event; its callback opens the system content picker with
 * mPickType as the request code. onActivityResult turns the returned URIs into file paths and
 * starts the picture or video result screen. The connection label is rebuilt on every resume from
 * the CastManager singleton.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.UriUtils;

import cast.CastManager;

import flc.ast.activity.CastPicResultActivity;
import flc.ast.activity.CastVideoResultActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.activity.SearchServiceActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.databinding.FragmentHomeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    // 1: pictures, 2: video
    private int mPickType;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivConnect.setOnClickListener(this);
        mDataBinding.ivCastPic.setOnClickListener(this);
        mDataBinding.ivCastVideo.setOnClickListener(this);
        mDataBinding.ivCastAudio.setOnClickListener(this);
        mDataBinding.ivPaint.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        CastManager manager = CastManager.getInstance();
        // Refreshed on each resume, so returning from the search screen shows the newly connected
        // device name after the connect_text prefix.
        mDataBinding.tvConnectState.setText(manager.isConnected() ? getString(R.string.connect_text) + manager.connectedDevice.getName() : getString(R.string.no_connect_service_text));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Branch order matters: audio and paint are checked before the connection test, so they
        // open even with no device connected.
        if (id == R.id.ivCastAudio) {
            startActivity(SelAudioActivity.class);
        } else if (id == R.id.ivPaint) {
            startActivity(PaintActivity.class);
        } else if (id == R.id.ivConnect || !CastManager.getInstance().isConnected()) {
            startActivity(SearchServiceActivity.class);
        } else if (id == R.id.ivCastPic || id == R.id.ivCastVideo) {
            // Stores the choice on the fragment because the pay callback and onActivityResult read
            // it later. A picture click gives 1 and a video click gives 2.
            mPickType = id == R.id.ivCastPic ? 1 : 2;
            // The event name and count of 1 are passed to the pay proxy, which calls back with
            // isPay; the picker is launched from that callback.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(), mPickType == 1 ? "castPic" : "castVideo", 1, isPay -> onPayResult(this, isPay));
        }
    }

    /**
     * Static, so the callback gets the fragment explicitly; it reads mPickType as set by the click
     * just before.
     */
    public static void onPayResult(HomeFragment fragment, boolean isPay) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fragment.mPickType == 1 ? "image/*" : "video/*");
        // Multi-select is allowed only for pictures. A video pick returns one item, which later
        // becomes paths.get(0).
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fragment.mPickType == 1);
        // mPickType doubles as the request code, which is how onActivityResult tells pictures (1)
        // from videos.
        fragment.startActivityForResult(intent, fragment.mPickType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result intent ends here without opening any screen.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        List<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Multi-select results arrive as ClipData, and every item's URI is tried in order.
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) addPath(paths, clip.getItemAt(i).getUri());
        // A single pick without ClipData carries its URI in getData instead.
        if (clip == null) addPath(paths, data.getData());
        if (paths.isEmpty()) return;
        // Only request code 1 opens the picture result screen; any other code is treated as a
        // video.
        if (requestCode == 1) {
            CastPicResultActivity.start(mContext, paths);
        } else {
            // The video screen takes just the first resolved path, even if several came back.
            CastVideoResultActivity.start(mContext, paths.get(0));
        }
    }

    private void addPath(List<String> paths, Uri uri) {
        // URIs that cannot be resolved to a File are skipped; if none resolve, the early return
        // above stops the flow.
        File file = uri == null ? null : UriUtils.uri2File(uri);
        if (file != null) paths.add(file.getPath());
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
