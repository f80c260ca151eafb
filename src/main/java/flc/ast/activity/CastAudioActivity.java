package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCastAudioBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.UriUtil;

import util.FileInfoUtil;
import util.FileUriUtil;
import util.TimeFormatUtil;

import cast.CastManager;

public class CastAudioActivity extends BaseAc<ActivityCastAudioBinding> {
    private boolean hasPlay;

    private AudioPlayerImpl audioPlayer;

    private void pushAudioPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 101: 音频
        info.setType(101);
        Uri uri = FileUriUtil.getUriFromFile(FileInfoUtil.getFile(path));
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
            mDataBinding.nameText.setText(getString(R.string.dqsb_text) + CastManager.getInstance().connectedDevice.getName());
        }
        hasPlay = true;
        String path = getIntent().getStringExtra("path");
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.endCastText.setOnClickListener(this);

        audioPlayer = new AudioPlayerImpl();
        pushAudioPlay(path);
        audioPlayer.play(path);

        mDataBinding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) {
                    audioPlayer.seekTo(i);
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
                mDataBinding.playButton.setSelected(isPlay);
            }

            @Override
            public void onUpdatePlayTime(int currPos, int maxPos) {
                String currS = TimeFormatUtil.formatTime(currPos, "mm:ss");
                String maxS = TimeFormatUtil.formatTime(maxPos, "mm:ss");
                mDataBinding.durationText.setText(currS + "/" + maxS);
                mDataBinding.progressBar.setProgress(currPos);
                if (hasPlay) {
                    mDataBinding.progressBar.setMax(maxPos);
                    hasPlay = false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            } else {
                audioPlayer.resume();
            }
        } else if (id == R.id.tvEndCast) {
            CastManager.getInstance().lelinkPlayer.stopPlay();
            ToastUtils.b(R.string.end_cast_tips);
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
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
    }
}
