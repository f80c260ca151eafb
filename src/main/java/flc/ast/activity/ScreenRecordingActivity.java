/*
 * A landscape control screen for screen recording. Its settings for audio, orientation, quality
 * and the floating window write straight to SettingManager or to ScreenRecordService. Start runs a
 * 3-second countdown before the start command is sent to the service; any later tap sends STOP_REC
 * at once. The ScreenRecorder singleton reports state changes to mStateListener, which starts or
 * stops a 500 ms elapsed-time refresh. On any state other than recording or pause, the listener
 * resets the UI and copies the output video to public storage. The listener is added in initView
 * and removed in onDestroy, together with any pending time update.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.screenshot.PqMode;
import com.stark.screenshot.RecordState;
import com.stark.screenshot.ScreenRecCmd;
import com.stark.screenshot.ScreenRecordService;
import com.stark.screenshot.ScreenShotEntry;
import com.stark.screenshot.SettingManager;

import screenrec.ScreenRecorder;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenLandBinding;

import java.util.List;

import jbhl.pmtp.sncz.R;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class ScreenRecordingActivity extends BaseAc<ActivityScreenLandBinding> {

    /**
     * The recorder singleton whose state and output path this screen reads.
     */
    private ScreenRecorder mScreenRecorder = ScreenRecorder.getInstance();
    private Handler mHander = new Handler();
    /**
     * Reposts itself every 500 ms while recording, refreshing the elapsed-time label until
     * removeCallbacks stops it.
     */
    private Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            long duration = mScreenRecorder.getRecordTime();
            mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(duration));
            // Refreshing twice a second keeps the displayed seconds from lagging by more than half
            // a second.
            mHander.postDelayed(this, 500);
        }
    };

    private ScreenRecorder.RecordStateListener mStateListener = new ScreenRecorder.RecordStateListener() {
        @Override
        public void onStateChanged(RecordState state) {
            // PAUSE removes the task, so the RECORDING state after a resume starts the loop
            // afresh.
            if (state == RecordState.RECORDING) {
                mHander.post(mTaskUpdateTime);
                mDataBinding.tvStartOrStop.setText(R.string.stop_recording_text);
            } else if (state == RecordState.PAUSE) {
                mHander.removeCallbacks(mTaskUpdateTime);
            } else {
                mHander.removeCallbacks(mTaskUpdateTime);
                mDataBinding.tvStartOrStop.setText(R.string.start_recording);
                mDataBinding.tvRecordTime.setText("");
                String path = mScreenRecorder.outputPath;
                // An empty output path means there is no file to publish, so no copy is made and
                // no toast is shown.
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                ToastUtils.showShort(R.string.recording_success_tips);
            }
        }
    };

    private CountDownTimer countDownTimer;

    @Override
    public void initView() {
        List<Activity> list = ActivityUtils.getActivityList();
        for (int i = 0; i < list.size(); i++) {
            Log.e("test", "initView:11 " + list.get(i).getComponentName());
        }
        mDataBinding.ivBack.setOnClickListener(this);
        // Counts down from 3. onUpdateTime shows each remaining value, and onEnd starts recording.
        countDownTimer = new CountDownTimer(3);
        countDownTimer.setListener(new CountDownTimer.IListener() {
            @Override
            public void onEnd() {
                mDataBinding.ivStartOrStop.setImageResource(R.drawable.aalz1);
                // Re-enables the button that was disabled when the countdown began, so a tap
                // during the countdown cannot restart it.
                mDataBinding.flStartOrStop.setEnabled(true);
                ScreenShotEntry.screenRecStartRecord(ScreenRecordService.class);
                mDataBinding.tvCountDown.setVisibility(View.GONE);
                mDataBinding.ivRecord.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUpdateTime(int time) {
                mDataBinding.tvCountDown.setText("" + time);
            }
        });

        ScreenShotEntry.sNotifyEnterActivityClass = getClass();
        mScreenRecorder.addStateListener(mStateListener);
        // Replays the recorder's current state so the UI matches a recording already running when
        // the screen opens.
        mStateListener.onStateChanged(mScreenRecorder.state);
        mDataBinding.flStartOrStop.setOnClickListener(this);
        // This landscape screen always forces the landscape setting on entry, and refreshData does
        // the same again.
        SettingManager.setIsLandscape(true);
        // The radio groups get their listeners only after refreshData has set the checks. The
        // initial setChecked calls therefore write no settings and send no floating-window
        // command.
        refreshData();
        mDataBinding.rgVoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean open;
                switch (checkedId) {
                    case R.id.rbVoiceOpen:
                        open = true;
                        break;
                    case R.id.rbVoiceClose:
                        open = false;
                        break;
                    default:
                        return;
                }
                // Stored inverted, as a mute flag: choosing voice on saves mute as false.
                SettingManager.setRecMute(!open);
            }
        });
        mDataBinding.rgOrientation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHorizon:
                        // 点击横屏，就不变
                        SettingManager.setIsLandscape(true);
                        break;
                    // Choosing vertical leaves this screen without changing the stored landscape
                    // setting.
                    case R.id.rbVertical:
                        List<Activity> list = ActivityUtils.getActivityList();
                        for (int i = 0; i < list.size(); i++) {
                            Log.e("test", "initView:22 " + list.get(i).getComponentName());
                        }
                        // 点击竖屏，就结束自己
                        onBackPressed();
                        list = ActivityUtils.getActivityList();
                        for (int i = 0; i < list.size(); i++) {
                            Log.e("test", "initView:33 " + list.get(i).getComponentName());
                        }
                        break;
                }
            }
        });

        mDataBinding.rgQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                PqMode mode;
                switch (checkedId) {
                    case R.id.rbBasic:
                        mode = PqMode.SD;
                        break;
                    case R.id.rbMiddle:
                        mode = PqMode.HD;
                        break;
                    case R.id.rbHigh:
                        mode = PqMode.FHD;
                        break;
                    default:
                        // Any other id, including -1 when the group is cleared, leaves the quality
                        // unchanged.
                        return;
                }
                SettingManager.setPqMode(mode);
            }
        });

        mDataBinding.rgFloat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean open;
                switch (checkedId) {
                    case R.id.rbFloatOpen:
                        open = true;
                        break;
                    case R.id.rbFloatClose:
                        open = false;
                        break;
                    default:
                        return;
                }
                // The floating window is toggled by a command to the recording service, not by a
                // stored setting.
                ScreenShotEntry.screenRecShowFloatOrNot(ScreenRecordService.class, open);
            }
        });
        mDataBinding.flAllPic.setOnClickListener(this);
        mDataBinding.flAllVideo.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        StkPermissionHelper helper = null;
        switch (v.getId()) {
            case R.id.flStartOrStop:
                // Only IDLE starts a new recording. Any other state, including PAUSE, sends a
                // stop.
                if (mScreenRecorder.state == RecordState.IDLE) {
                    mDataBinding.tvCountDown.setVisibility(View.VISIBLE);
                    mDataBinding.ivRecord.setVisibility(View.GONE);
                    mDataBinding.ivStartOrStop.setImageResource(R.drawable.djs);
                    countDownTimer.restart();
                    // The countdown is restarted first, then "3" is shown at once, so the label is
                    // filled before the first tick.
                    mDataBinding.tvCountDown.setText("3");
                    mDataBinding.flStartOrStop.setEnabled(false);
                } else {
                    ScreenShotEntry.screenRecExcCmd(ScreenRecordService.class, ScreenRecCmd.STOP_REC);
                }
                break;
            case R.id.flAllVideo:
                // Both buttons ask for the same permission with different explanation text. After
                // it is granted, the video button opens the gallery with true and the picture
                // button with false.
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_video_tips));
                helper.callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        AllPicVideoActivity.start(mContext, true);
                    }
                }).request();
                break;
            case R.id.flAllPic:
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_pic_video_tips));
                helper.callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        AllPicVideoActivity.start(mContext, false);
                    }
                }).request();
                break;
        }
    }

    private void refreshData() {
        // Sets the radio buttons from stored settings; the mute flag is inverted for the voice-on
        // button.
        mDataBinding.rbVoiceOpen.setChecked(!SettingManager.getRecMute());
        mDataBinding.rbVoiceClose.setChecked(SettingManager.getRecMute());
        SettingManager.setIsLandscape(true);
        mDataBinding.rbHorizon.setChecked(SettingManager.getIsLandscape());
        mDataBinding.rbVertical.setChecked(!SettingManager.getIsLandscape());
        mDataBinding.rbBasic.setChecked(SettingManager.getPqMode() == PqMode.SD);
        mDataBinding.rbMiddle.setChecked(SettingManager.getPqMode() == PqMode.HD);
        mDataBinding.rbHigh.setChecked(SettingManager.getPqMode() == PqMode.FHD);
        // The floating-window buttons always show off on entry, whatever the service is doing.
        mDataBinding.rbFloatClose.setChecked(true);
        mDataBinding.rbFloatOpen.setChecked(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_screen_land;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mScreenRecorder != null) {
            mScreenRecorder.removeStateListener(mStateListener);
        }
        // Stops the time loop so the handler does not update views after the screen is destroyed.
        mHander.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
