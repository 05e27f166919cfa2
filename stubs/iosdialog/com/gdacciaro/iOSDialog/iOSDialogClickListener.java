// Stand-in for com.gdacciaro.iOSDialog (not served by any registry): the button callback; only the
// members this app calls.
package com.gdacciaro.iOSDialog;

public interface iOSDialogClickListener {

    void onClick(iOSDialog dialog);
}
