// Stand-in for FlycoDialog's OnBtnClickL: callback for one NormalDialog button.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
