/*
 * Casts a local audio file to the connected cast device and plays the same file on the phone with
 * AudioPlayerImpl at the same time. initView sends the path from the "path" extra to the receiver,
 * starts local playback and wires the controls. The local player's callbacks drive the play
 * button, the time text and the seek bar. The play button and the seek bar act only on the local
 * player. End cast stops remote playback, shows a toast and leaves, and onPause pauses the local
 * player.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCastAudioBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastManager;

public class CastAudioActivity extends BaseAc<ActivityCastAudioBinding> {
    /**
     * True until the first time update has set the seek bar's maximum.
     */
    private boolean hasPlay;

    private AudioPlayerImpl audioPlayer;

    /**
     * A path that converts to a content URI is handed to the receiver as that URI; any other path
     * is passed as the plain file path.
     */
    private void pushAudioPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 101: 音频
        info.setType(101);
        Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(path));
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        CastManager.getInstance().lelinkPlayer.startPlayMedia(info);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (CastManager.getInstance().connectedDevice != null) {
            mDataBinding.tvName.setText(getString(R.string.dqsb_text) + CastManager.getInstance().connectedDevice.getName());
        }
        // Set before playback starts so the first onUpdatePlayTime sets the bar's max.
        hasPlay = true;
        String path = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvEndCast.setOnClickListener(this);

        audioPlayer = new AudioPlayerImpl();
        // The remote push comes first, then local playback of the same path.
        pushAudioPlay(path);
        audioPlayer.play(path);

        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, so progress set from onUpdatePlayTime does not loop back
                // into seekTo. The bar's units match the player's positions because its max comes
                // from maxPos.
                if (fromUser) {
                    audioPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        audioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlay) {
                mDataBinding.ivPlay.setSelected(isPlay);
            }

            @Override
            public void onUpdatePlayTime(int currPos, int maxPos) {
                // Positions are milliseconds shown as minutes and seconds; for example, currPos
                // 83000 and maxPos 200000 give "01:23/03:20".
                String currS = TimeUtils.millis2String(currPos, "mm:ss");
                String maxS = TimeUtils.millis2String(maxPos, "mm:ss");
                mDataBinding.tvDuration.setText(currS + "/" + maxS);
                mDataBinding.sbProgress.setProgress(currPos);
                // The max is taken from the first update only; later updates change just the
                // progress and the text.
                if (hasPlay) {
                    mDataBinding.sbProgress.setMax(maxPos);
                    hasPlay = false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            // Toggles only the local player; the cast session is left as it is.
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            } else {
                audioPlayer.resume();
            }
        } else if (id == R.id.tvEndCast) {
            // Stops playback on the receiver before the screen closes.
            CastManager.getInstance().lelinkPlayer.stopPlay();
            ToastUtils.showShort(R.string.end_cast_tips);
            onBackPressed();
        }
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, CastAudioActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cast_audio;
    }

    @Override
    public void onPause() {
        // Pausing here stops local audio once the screen leaves the foreground; the null check
        // covers a pause before initView has created the player.
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
    }
}
