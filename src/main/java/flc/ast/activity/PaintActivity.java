/*
 * A drawing screen where a freehand pen brush or a rectangle brush draws onto a drawing view.
 * Popups change the stroke size, the stroke colour and the background colour of the frame that
 * wraps the drawing. The hasRectangle flag records which brush the colour button should
 * reactivate, and mPenColor keeps the last colour so the rectangle tool can reuse it. Casting
 * renders that frame to a PNG and hands the file to the shared cast player; with no receiver
 * connected, the cast button opens the device search screen instead. Clicks pass through onClick,
 * which drops fast repeats and handles back itself before passing the rest to the base class.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.lxj.xpopup.XPopup;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.popup.SelColorPopup;
import flc.ast.popup.SelPenSizePopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import jbhl.pmtp.sncz.R;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastManager;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {
    /**
     * Current stroke width, shared by both brushes. It starts at 20 in initView and seeds the size
     * popup so the popup opens at the current value.
     */
    public int mPenSize;
    public PenBrush mPenBrush;
    /**
     * Hex string of the last chosen stroke colour, starting at "#000000". The shape button reads
     * it to recolour the rectangle brush, even when the colour was picked while the pen was
     * active.
     */
    private String mPenColor;
    private RectangleBrush mRecTangleBrush;
    /**
     * True after the shape button is pressed; the eraser, size and background buttons set it back
     * to false. Only the colour button reads it, to decide which brush to reinstall.
     */
    private boolean hasRectangle;

    /**
     * Builds player info for a local file and starts playback on the shared cast manager's player.
     */
    private void pushImgPlay(String sourcePath) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        // 103: image media type
        playerInfo.setType(103);
        Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(sourcePath));
        // A content-scheme URI is passed as a URI; any other result falls back to the raw file
        // path.
        if (UriUtil.isContentSchemeUri(uri)) {
            playerInfo.setLocalUri(uri);
        } else {
            playerInfo.setLocalPath(sourcePath);
        }
        CastManager.getInstance().lelinkPlayer.startPlayMedia(playerInfo);
    }

    /**
     * Both colour popups are built once on first use and then reused, so each listener is attached
     * only once. The size popup is instead rebuilt on every tap.
     */
    private SelColorPopup selColorPopup;
    private SelColorPopup selBgColorPopup;

    private void showBgColorPopup() {
        if (selBgColorPopup == null) {
            selBgColorPopup = new SelColorPopup(mContext);
            selBgColorPopup.text = getString(R.string.color_bg_text);
            selBgColorPopup.setListener(new SelColorPopup.ColorListener() {
                @Override
                public void onColorSelected(String strColor) {
                    // The colour goes on the frame around the drawing view, so it also appears in
                    // the snapshot that castImg takes of that frame. Color.parseColor throws
                    // IllegalArgumentException on a malformed string.
                    mDataBinding.flPaint.setBackgroundColor(Color.parseColor(strColor));
                }
            });
        }

        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .isCenterHorizontal(true)
            .offsetY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(250))
            .hasNavigationBar(false)
            .hasShadowBg(false)
            .asCustom(selBgColorPopup)
            .show();
    }

    private void showPenColorPopup(View v) {
        if (selColorPopup == null) {
            selColorPopup = new SelColorPopup(mContext);
            selColorPopup.setListener(new SelColorPopup.ColorListener() {
                @Override
                public void onColorSelected(String strColor) {
                    mPenColor = strColor;
                    // Both brushes are recoloured whichever one is active, so switching tools
                    // keeps the chosen colour.
                    mRecTangleBrush.setColor(Color.parseColor(strColor));
                    mPenBrush.setColor(Color.parseColor(strColor));
                }
            });
        }

        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .isCenterHorizontal(true)
            .offsetY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(250))
            .hasNavigationBar(false)
            .hasShadowBg(false)
            .asCustom(selColorPopup)
            .show();
    }

    /**
     * doBackground renders the paint frame to a bitmap, saves it as a PNG under PaintFolder and
     * emits the path. accept then pushes that file to the receiver and shows a toast, and a null
     * or empty path skips both steps.
     */
    private void castImg() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(@Nullable String path) {
                if (!TextUtils.isEmpty(path)) {
                    pushImgPlay(path);
                    ToastUtils.showShort(R.string.cast_success_tips);
                }
            }

            @Override
            public void doBackground(@NonNull ObservableEmitter<String> emitter) {
                String shotPath = FileUtil.generateFilePath("/PaintFolder", ".png");
                final View paintView = mDataBinding.flPaint;
                Bitmap screenBp = ImageUtils.view2Bitmap(paintView);
                ImageUtils.save(screenBp, shotPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(shotPath);
            }
        });
    }

    private void showPenSizePopup(View v) {
        SelPenSizePopup selSizePopup = new SelPenSizePopup(mContext);
        // Seeds the new popup with the current size so its control starts where the user left it.
        selSizePopup.penSize = mPenSize;
        selSizePopup.setListener(new SelPenSizePopup.PenSizeListener() {
            @Override
            public void onSelPenSize(int perVal) {
                // The chosen size is applied to both brushes, so the rectangle tool matches the
                // pen.
                mPenSize = perVal;
                mPenBrush.setSize(perVal);
                mRecTangleBrush.setSize(perVal);
            }
        });

        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(v)
            .asCustom(selSizePopup)
            .show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        hasRectangle = false;
        mDataBinding.ivPenSize.setOnClickListener(this);
        mDataBinding.ivPenColor.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivShape.setOnClickListener(this);
        mDataBinding.ivBgColor.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        // The pen brush is installed at size 20 as soon as the screen opens, so drawing works
        // before any button is pressed.
        mPenBrush = PenBrush.defaultBrush();
        mPenSize = 20;
        mPenBrush.setSize(20);
        mPenColor = "#000000";
        mDataBinding.drawingView.setBrush(mPenBrush);

        // The rectangle brush is created here but only installed by the shape button, or by the
        // colour button while hasRectangle is true.
        mRecTangleBrush = RectangleBrush.defaultBrush();
        mDataBinding.ivCast.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Eraser mode is a flag on the pen brush, so the pen itself becomes the eraser. The
            // size button, and the colour button in pen mode, clear that flag again.
            case R.id.ivEraser:
                hasRectangle = false;
                mDataBinding.drawingView.setBrush(mPenBrush);
                mPenBrush.setIsEraser(true);
                ToastUtils.showShort(R.string.current_eraser_state_text);
                break;
            case R.id.ivPenSize:
                hasRectangle = false;
                mDataBinding.drawingView.setBrush(mPenBrush);
                mPenBrush.setIsEraser(false);
                showPenSizePopup(v);
                break;
            case R.id.ivPenColor:
                // The colour button keeps the current tool active and makes sure it draws rather
                // than erases before opening the popup.
                if (hasRectangle) {
                    mRecTangleBrush.setIsEraser(false);
                    mDataBinding.drawingView.setBrush(mRecTangleBrush);
                } else {
                    mPenBrush.setIsEraser(false);
                    mDataBinding.drawingView.setBrush(mPenBrush);
                }
                showPenColorPopup(v);
                break;
            case R.id.ivBgColor:
                hasRectangle = false;
                showBgColorPopup();
                break;
            case R.id.ivShape:
                hasRectangle = true;
                // Applies the last chosen colour, since a colour picked in pen mode is stored only
                // in mPenColor until this point.
                mRecTangleBrush.setColor(Color.parseColor(mPenColor));
                mDataBinding.drawingView.setBrush(mRecTangleBrush);
                ToastUtils.showShort(R.string.set_current_paint_rec_text);
                break;
            case R.id.ivCast:
                // When connected, casting goes through the pay event with one free use. Otherwise
                // a separate pay event with one free use leads to the device search screen.
                if (CastManager.getInstance().isConnected()) {
                    UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "2398castPaint1", 1, isPay -> castImg());
                } else {
                    UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "2398castPaint", 1, isPay -> startActivity(SearchServiceActivity.class));
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops repeated taps, so a double tap cannot open two popups or send two
        // casts.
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
