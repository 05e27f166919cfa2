/*
 * Fills the shared poll question page with question 10, the last one.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 10 of the poll.
 */
public class PollFragment10 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 9 equals LAST_PAGE, so only this page shows the submit button, and it is displayed
        // as 10 of 10.
        return 9;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get10();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get10();
    }
}
