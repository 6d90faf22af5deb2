// Stand-in for FlycoDialog's OnOperItemClickL: callback for a tapped ActionSheetDialog item.
package com.flyco.dialog.listener;

import android.widget.AdapterView;
import android.view.View;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
