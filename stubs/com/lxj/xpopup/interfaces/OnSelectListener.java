// Replacement for XPopup's OnSelectListener: called when a row of an attach-list popup is tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
