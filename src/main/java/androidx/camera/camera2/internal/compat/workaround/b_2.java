/*
 * Wraps one target object in a single callback class and tags it with an integer kind, so one
 * instance can stand in for any of the many interfaces listed on the class. Each constructor takes
 * one target type, stores it and fixes its kind. Each callback method casts the target back to the
 * type its constructor accepted and forwards the call. Methods that serve several kinds switch on
 * kind, and methods that serve one kind cast without checking it. Both fields are final, so the
 * pairing of kind and target set at construction holds for the instance's whole life.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.content.ClipData;
import android.content.Context;
import android.view.Display;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.source.rtsp.f_2;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.screenshot.ScreenShotService;
import com.stark.usersysui.lib.base.BaseUserCenterFragment;
import com.stark.usersysui.lib.usercenter.UserCenterModifyNickDialog;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MirrorFragment;
import flc.ast.fragment.TransferFragment;

import drm.DrmSessionRequest;
import drm.ExoPlayerUtil;

import usersys.UserSysCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Objects;

import playback.Logger;
import playback.PlaybackListener;
import playback.PlaybackCallback;

import pay.PayCallback;

import player.PlayerComponent;

import listener.ListenerHolder;

import stark.common.basic.event.usersys.IUserSysEvent;

import capture.CameraCaptureListener;
import capture.CameraRequestHolder;
import capture.FrameTimeProvider;

import concurrent.FuturesSource;

import text.CueGroup;

import video.VideoFrameReleaseHelper;
import video.VideoSizeHolder;

public final class b_2 implements CallbackToFutureAdapter.Resolver, Function, Predicate, PlaybackCallback.Callback, PlaybackListener, CameraCaptureListener.Listener, ExoPlayerUtil.ScoreProvider, PayCallback.Callback, com.google.android.exoplayer2.source.rtsp.b_2.a, ListenerHolder.Callback, VideoFrameReleaseHelper.Listener.Callback, ObservableOnSubscribe, UserSysCallback.Callback, UserCenterModifyNickDialog.Listener, IUserSysEvent.IPayEventCallback {
    /**
     * The callbacks with several cases switch on this tag; each constructor writes a distinct
     * value, so the tag tells which branch and which cast apply.
     */
    public final /* synthetic */ int kind;
    /**
     * Stored as Object, so each callback casts it back to the type its matching constructor
     * accepted; a callback reached with another kind fails that cast with ClassCastException.
     */
    public final /* synthetic */ Object target;

    public b_2(PlayerComponent target) {
        this.kind = 20;
        this.target = target;
    }

    public b_2(Context target) {
        this.kind = 6;
        this.target = target;
    }

    public b_2(WaitForRepeatingRequestStart target) {
        this.kind = 0;
        this.target = target;
    }

    public b_2(CameraRepository target) {
        this.kind = 1;
        this.target = target;
    }

    public b_2(DeferrableSurface target) {
        this.kind = 2;
        this.target = target;
    }

    public b_2(LiveDataObservable target) {
        this.kind = 3;
        this.target = target;
    }

    public b_2(YuvToJpegProcessor target) {
        this.kind = 5;
        this.target = target;
    }

    public b_2(DeviceInfo target) {
        this.kind = 9;
        this.target = target;
    }

    public b_2(l_2.c_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public b_2(Metadata target) {
        this.kind = 11;
        this.target = target;
    }

    public b_2(o_2 target) {
        this.kind = 17;
        this.target = target;
    }

    public b_2(MediaMetadata target) {
        this.kind = 8;
        this.target = target;
    }

    public b_2(f_2.d_2 target) {
        this.kind = 19;
        this.target = target;
    }

    public b_2(PictureSelectActivity target) {
        this.kind = 22;
        this.target = target;
    }

    public b_2(ScreenShotService target) {
        this.kind = 23;
        this.target = target;
    }

    public b_2(BaseUserCenterFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public b_2(HomeFragment target) {
        this.kind = 25;
        this.target = target;
    }

    public b_2(MirrorFragment target) {
        this.kind = 26;
        this.target = target;
    }

    public b_2(TransferFragment target) {
        this.kind = 27;
        this.target = target;
    }

    public b_2(List target) {
        this.kind = 12;
        this.target = target;
    }

    public b_2(java.util.function.Predicate target) {
        this.kind = 7;
        this.target = target;
    }

    public b_2(VideoFrameReleaseHelper target) {
        this.kind = 21;
        this.target = target;
    }

    public b_2(VideoSizeHolder target) {
        this.kind = 14;
        this.target = target;
    }

    public b_2(CameraRequestHolder target) {
        this.kind = 18;
        this.target = target;
    }

    public b_2(FrameTimeProvider target) {
        this.kind = 16;
        this.target = target;
    }

    public b_2(FuturesSource target) {
        this.kind = 4;
        this.target = target;
    }

    public b_2(CueGroup target) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        ((e_2.a) obj).e((Exception) this.target);
    }

    /**
     * Serves only kind 21, whose target is the VideoFrameReleaseHelper.
     */
    public final void onDisplayChanged(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        // A null helper stops here with NullPointerException before any field is written.
        Objects.requireNonNull(helper);
        long vsyncOffsetNs;
        if (display != null) {
            // Duration is the frame period in nanoseconds and the offset is 80% of it: at 60 Hz,
            // 1e9 / 60 truncates to 16666666 ns, and 16666666 * 80 / 100 gives 13333332 ns. The
            // nested assignment stores the duration on the helper before the offset is worked out.
            vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display the refresh rate can't be read, so duration and offset both get
            // the same fixed value rather than a computed one.
            vsyncOffsetNs = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        // The offset is written last on both paths, so after this method the helper's two fields
        // always come from the same branch.
        helper.vsyncOffsetNs = vsyncOffsetNs;
    }

    @Override // drm.ExoPlayerUtil.ScoreProvider
    public int getScore(Object obj) {
        o_2 format = (o_2) this.target;
        DrmSessionRequest request = (DrmSessionRequest) obj;
        int score = -1;
        try {
            score = request.isSupported(format) ? 1 : 0;
        } catch (ExoPlayerUtil.QueryException e) {
            // a failed query leaves the score at -1
        }
        return score;
    }

    @Override // capture.CameraCaptureListener.Listener
    public long convert(long value) {
        return ((FrameTimeProvider) this.target).toFrame(value);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 to 4 each hand the completer to the static helper of their target's class, and
        // that helper's return value is passed back to the adapter.
        switch (this.kind) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.target, completer);
            case 1:
                return CameraRepository.a((CameraRepository) this.target, completer);
            case 2:
                return DeferrableSurface.b((DeferrableSurface) this.target, completer);
            case 3:
                return LiveDataObservable.d((LiveDataObservable) this.target, completer);
            case 4:
                return Futures.a((FuturesSource) this.target, completer);
            // The default branch assumes kind 5; a target of any kind outside 0 to 5 fails the
            // YuvToJpegProcessor cast.
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) this.target, completer);
        }
    }

    @Override // stark.common.basic.event.usersys.IUserSysEvent.IPayEventCallback
    public void onPayOk(boolean z) {
        // Routes the pay result flag unchanged to the onPayResult of the fragment that built this
        // instance: kind 25 or 26 by case, and kind 27 by default.
        switch (this.kind) {
            case 25:
                HomeFragment.onPayResult((HomeFragment) this.target, z);
                return;
            case 26:
                MirrorFragment.onPayResult((MirrorFragment) this.target, z);
                return;
            default:
                TransferFragment.onPayResult((TransferFragment) this.target, z);
                return;
        }
    }

    @Override // androidx.core.util.Predicate
    public boolean test(Object obj) {
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return ProcessCameraProvider.d((Context) this.target, (CameraX) obj);
    }

    @Override // playback.PlaybackCallback.Callback
    public void invoke(Object obj) {
        // Each case delivers the stored value to the given Player.Listener through the listener
        // method that matches its type; obj must be a Player.Listener.
        switch (this.kind) {
            case 8:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 9:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
            // Reads field L through this$0 each time it is invoked rather than at construction, so
            // listeners get whatever value L holds at dispatch time.
            case 10:
                ((Player.Listener) obj).onMediaMetadataChanged(((l_2.c_2) this.target).this$0.L);
                return;
            case 11:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                return;
            // Kinds 12 and 13 both reach onCues, one with a raw List and one with a CueGroup, so
            // overload resolution picks the method from the cast.
            case 12:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            case 13:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            // The default branch assumes kind 14, the VideoSizeHolder target.
            default:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSizeHolder) this.target);
                return;
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.loadPictures((PictureSelectActivity) this.target, observableEmitter);
    }
}
