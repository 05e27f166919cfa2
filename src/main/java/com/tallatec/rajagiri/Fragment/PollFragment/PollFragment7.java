/*
 * Fills the shared poll question page with question 7, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 7 of the poll.
 */
public class PollFragment7 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 6 is displayed as question 7 of 10 and is the index reported with each answer.
        return 6;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get7();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get7();
    }
}
