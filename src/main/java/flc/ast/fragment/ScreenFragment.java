/*
 * Runs a screen-recording page: it starts and stops recording by sending ScreenShotEntry commands
 * to ScreenRecordService, and edits the recording settings (sound, orientation, clarity, floating
 * window) through attached popup lists stored in SettingManager. The shared ScreenRecorder
 * singleton reports each state change to mStateListener. The listener swaps the start and end
 * buttons, runs a half-second elapsed-time ticker on mHander, and once recording ends copies the
 * output video to public storage. initView registers the listener and replays the current state so
 * the page matches a recording already under way. onDestroyView unregisters it and cancels the
 * ticker.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.stark.screenshot.PqMode;
import com.stark.screenshot.ScreenRecCmd;
import com.stark.screenshot.RecordState;
import com.stark.screenshot.ScreenRecordService;
import com.stark.screenshot.ScreenShotEntry;
import com.stark.screenshot.SettingManager;

import screenrec.ScreenRecorder;

import flc.ast.activity.ScreenRecordingActivity;
import flc.ast.databinding.FragmentScreenBinding;

import jbhl.pmtp.sncz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;

public class ScreenFragment extends BaseNoModelFragment<FragmentScreenBinding> {
    private ScreenRecorder mScreenRecorder;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment; the ticker and every view update it drives run there.
     */
    private Handler mHander;
    private Runnable mTaskUpdateTime;
    private ScreenRecorder.RecordStateListener mStateListener;

    public ScreenFragment() {
        mScreenRecorder = ScreenRecorder.getInstance();
        mHander = new Handler();
        // Reposts itself every 500 ms, so the label keeps refreshing until removeCallbacks is
        // called for a pause, a stop or view destruction.
        mTaskUpdateTime = new Runnable() {
            @Override
            public void run() {
                String timeStr = TimeUtil.getHHmmss(mScreenRecorder.getRecordTime());
                mDataBinding.tvRecordTime.setText(timeStr);
                mHander.postDelayed(this, 500);
            }
        };
        mStateListener = new ScreenRecorder.RecordStateListener() {
            @Override
            public void onStateChanged(RecordState state) {
                // RECORDING starts the ticker and shows only the end button; PAUSE just stops the
                // ticker and leaves the buttons and the last shown time in place.
                if (state == RecordState.RECORDING) {
                    mHander.post(mTaskUpdateTime);
                    mDataBinding.tvRecordState.setVisibility(View.GONE);
                    mDataBinding.tvEndRecord.setVisibility(View.VISIBLE);
                } else if (state == RecordState.PAUSE) {
                    mHander.removeCallbacks(mTaskUpdateTime);
                } else {
                    mHander.removeCallbacks(mTaskUpdateTime);
                    mDataBinding.tvRecordState.setVisibility(View.VISIBLE);
                    mDataBinding.tvEndRecord.setVisibility(View.GONE);
                    mDataBinding.tvRecordTime.setText("");
                    String outputPath = mScreenRecorder.outputPath;
                    // A null or empty output path ends here, so no file is copied and no success
                    // toast is shown.
                    if (TextUtils.isEmpty(outputPath)) {
                        return;
                    }
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                    ToastUtils.showShort(R.string.recording_success_tips);
                }
            }
        };
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_screen;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvMarquee1.setSelected(true);
        mDataBinding.tvMarquee2.setSelected(true);
        mDataBinding.tvMarquee3.setSelected(true);
        mDataBinding.tvMarquee4.setSelected(true);
        // Stores the hosting activity's class in a static field of ScreenShotEntry before any
        // recording can be started from this page.
        ScreenShotEntry.sNotifyEnterActivityClass = getActivity().getClass();
        mScreenRecorder.addStateListener(mStateListener);
        mDataBinding.tvRecordState.setOnClickListener(this);
        mDataBinding.tvEndRecord.setOnClickListener(this);
        // Replays the recorder's current state through the same listener, so reopening the page
        // while recording shows the end button and restarts the ticker without waiting for a new
        // event.
        mStateListener.onStateChanged(mScreenRecorder.state);
        mDataBinding.titleContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.tvVoice.setOnClickListener(this);
        mDataBinding.tvOrientation.setOnClickListener(this);
        mDataBinding.tvClarity.setOnClickListener(this);
        mDataBinding.tvFloat.setOnClickListener(this);

        // Button labels come from the persisted settings; a clarity mode other than SD, HD or FHD
        // leaves the layout's default clarity text.
        mDataBinding.tvVoice.setText(getString(SettingManager.getRecMute() ? R.string.g_text : R.string.open_text1));
        mDataBinding.tvOrientation.setText(getString(SettingManager.getIsLandscape() ? R.string.horizon_text1 : R.string.vertical_text3));
        if (SettingManager.getPqMode() == PqMode.SD) {
            mDataBinding.tvClarity.setText(R.string.bqt_text);
        } else if (SettingManager.getPqMode() == PqMode.HD) {
            mDataBinding.tvClarity.setText(R.string.gao_text);
        } else if (SettingManager.getPqMode() == PqMode.FHD) {
            mDataBinding.tvClarity.setText(R.string.chao_text);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mScreenRecorder.removeStateListener(mStateListener);
        mHander.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the four settings cases assign a popup; the record buttons act directly and leave
        // it null.
        BasePopupView popupView = null;
        switch (v.getId()) {
            case R.id.tvFloat:
                popupView = new XPopup.Builder(mContext).hasShadowBg(false)
                        .atView(v)
                        .asAttachList(getResources().getStringArray(
                                R.array.open_arr), null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The open_arr list is shared with the sound option. Index
                                        // 0 hides the floating window and any other index shows
                                        // it, just as index 0 means muted for sound.
                                        boolean isShow = position != 0;
                                        ScreenShotEntry.screenRecShowFloatOrNot(ScreenRecordService.class, isShow);
                                        mDataBinding.tvFloat.setText(text);
                                    }
                                });
                break;
            case R.id.tvVoice:
                popupView = new XPopup.Builder(mContext).hasShadowBg(false)
                        .atView(v)
                        .asAttachList(getResources().getStringArray(
                                R.array.open_arr), null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        boolean mute = position == 0;
                                        SettingManager.setRecMute(mute);
                                        mDataBinding.tvVoice.setText(text);
                                    }
                                });
                break;
            case R.id.tvOrientation:
                popupView = new XPopup.Builder(mContext).hasShadowBg(false)
                        .atView(v)
                        .asAttachList(getResources().getStringArray(
                                R.array.orientation_arr), null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Index 1 stores landscape and also opens
                                        // ScreenRecordingActivity; index 0 stores portrait and
                                        // stays on this page.
                                        SettingManager.setIsLandscape(position == 1);
                                        if (position == 1) startActivity(ScreenRecordingActivity.class);
                                        mDataBinding
                                                .tvOrientation
                                                .setText(text);
                                    }
                                });
                break;
            case R.id.tvClarity:
                popupView = new XPopup.Builder(mContext).hasShadowBg(false)
                        .atView(v)
                        .asAttachList(getResources().getStringArray(
                                R.array.clarity_arr), null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Indexes 0, 1 and 2 map to SD, HD and FHD. Any other
                                        // index leaves the stored mode unchanged but still copies
                                        // the chosen text onto the label.
                                        switch (position) {
                                            case 0:
                                                SettingManager.setPqMode(PqMode.SD);
                                                break;
                                            case 1:
                                                SettingManager.setPqMode(PqMode.HD);
                                                break;
                                            case 2:
                                                SettingManager.setPqMode(PqMode.FHD);
                                                break;
                                        }
                                        mDataBinding.tvClarity.setText(text);
                                    }
                                });
                break;
            case R.id.tvRecordState:
                // Rapid repeat taps are dropped before the state check so that a double tap cannot
                // send the start command twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Starting is allowed only from IDLE. The buttons are swapped at once rather than
                // waiting for the service to report RECORDING.
                if (mScreenRecorder.state == RecordState.IDLE) {
                    mDataBinding.tvEndRecord.setVisibility(View.VISIBLE);
                    mDataBinding.tvRecordState.setVisibility(View.GONE);
                    ScreenShotEntry.screenRecStartRecord(ScreenRecordService.class);
                }
                break;
            case R.id.tvEndRecord:
                // A stop is refused while getRecordTime is below 5 * 1000, for example 3200 gives
                // the toast and recording continues. At 5000 or more the STOP_REC command is sent,
                // and the listener then clears the time and copies the file.
                if (mScreenRecorder == null || mScreenRecorder.getRecordTime() < 5 * 1000) {
                    ToastUtils.showShort(R.string.lease_record_five_mins_tips);
                } else {
                    mDataBinding.tvEndRecord.setVisibility(View.GONE);
                    mDataBinding.tvRecordState.setVisibility(View.VISIBLE);
                    ScreenShotEntry.screenRecExcCmd(ScreenRecordService.class, ScreenRecCmd.STOP_REC);
                }
                break;
        }
        if (popupView != null) {
            popupView.show();
        }
    }
}
