/*
 * Concrete binding for the same 22-view layout. sViewsWithIds gives each id a slot from 1 to 22,
 * mapBindings fills a 23-slot array from the root, and the constructor casts slots back to view
 * types in the parent's parameter order. Dirty-flag methods track whether a rebind is pending.
 * With no variables or observed fields, a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jbhl.pmtp.sncz.R;

public class ActivityScreenLandBindingImpl extends ActivityScreenLandBinding  {

    /**
     * Static and shared by all instances; here it serves only as the lookup table for mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvRecordTime, 2);
        sViewsWithIds.put(R.id.flStartOrStop, 3);
        sViewsWithIds.put(R.id.ivStartOrStop, 4);
        sViewsWithIds.put(R.id.tvCountDown, 5);
        sViewsWithIds.put(R.id.ivRecord, 6);
        sViewsWithIds.put(R.id.tvStartOrStop, 7);
        sViewsWithIds.put(R.id.rgVoice, 8);
        sViewsWithIds.put(R.id.rbVoiceOpen, 9);
        sViewsWithIds.put(R.id.rbVoiceClose, 10);
        sViewsWithIds.put(R.id.rgOrientation, 11);
        sViewsWithIds.put(R.id.rbHorizon, 12);
        sViewsWithIds.put(R.id.rbVertical, 13);
        sViewsWithIds.put(R.id.rgQuality, 14);
        sViewsWithIds.put(R.id.rbBasic, 15);
        sViewsWithIds.put(R.id.rbMiddle, 16);
        sViewsWithIds.put(R.id.rbHigh, 17);
        sViewsWithIds.put(R.id.rgFloat, 18);
        sViewsWithIds.put(R.id.rbFloatOpen, 19);
        sViewsWithIds.put(R.id.rbFloatClose, 20);
        sViewsWithIds.put(R.id.flAllPic, 21);
        sViewsWithIds.put(R.id.flAllVideo, 22);
    }

    public ActivityScreenLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityScreenLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because parameters follow type-then-name order: flAllPic comes from
        // slot 21, rbBasic from 15 and rgVoice from 8. An off-by-one here would cast the wrong
        // view, failing with ClassCastException where the types differ and silently otherwise.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[18]
            , (RadioGroup) bindings[11]
            , (RadioGroup) bindings[14]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, whose plain tag was cleared just before.
        setRootTag(root);
        // Called last, once every view field is assigned; it replaces the all-ones initial flags
        // with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id; there is nothing to store.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
