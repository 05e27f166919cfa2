package com.tallatec.rajagiri.Fragment.PollFragment;

/**
 * Implemented by the activity that holds the poll question pages: a page reports its answer with
 * its own index (0 to 9), and the last page asks for the answers to be sent.
 */
public interface OnResultClick {

    void onClickResult(int value, String ans);

    void onSubmitClick();
}
