package com.tallatec.rajagiri.Fragment.PollFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.PollData;
import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

import java.util.ArrayList;

/**
 * One question page of the poll in the host activity's "pollList" extra: the question in English
 * and Malayalam with a yes and a no answer. A tap on an answer reports it to the host
 * (OnResultClick), which stores it and moves on; the last page also has the submit button.
 */
public abstract class PollQuestionFragment extends Fragment {

    static final int LAST_PAGE = 9;

    /**
     * index of this page in the pager, 0 to 9.
     */
    abstract int getPage();

    abstract String getQuestion(PollEnglish english);

    abstract String getQuestion(PollMalayalam malayalam);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poll_question, container, false);
        TextView number = view.findViewById(R.id.poll_question_number);
        TextView english = view.findViewById(R.id.poll_question_english);
        TextView malayalam = view.findViewById(R.id.poll_question_malayalam);
        RadioButton yes = view.findViewById(R.id.poll_answer_yes);
        RadioButton no = view.findViewById(R.id.poll_answer_no);
        Button submit = view.findViewById(R.id.poll_submit);

        ArrayList<PollData> pollList = getActivity().getIntent().getParcelableArrayListExtra("pollList");
        PollData poll = pollList.get(0);
        number.setText(getString(R.string.poll_question_number, getPage() + 1, LAST_PAGE + 1));
        english.setText(poll.getPollEnglish() != null ? getQuestion(poll.getPollEnglish()) : null);
        String malayalamQuestion = poll.getPollMalayalam() != null ? getQuestion(poll.getPollMalayalam()) : null;
        if (malayalamQuestion == null || malayalamQuestion.equals("")) {
            malayalam.setVisibility(View.GONE);
        } else {
            malayalam.setText(malayalamQuestion);
        }

        // click listeners, not a checked-change listener, so a state restored by the pager is not
        // reported again as a new answer.
        yes.setOnClickListener(v -> ((OnResultClick) getActivity()).onClickResult(getPage(), "yes"));
        no.setOnClickListener(v -> ((OnResultClick) getActivity()).onClickResult(getPage(), "no"));
        if (getPage() == LAST_PAGE) {
            submit.setVisibility(View.VISIBLE);
            submit.setOnClickListener(v -> ((OnResultClick) getActivity()).onSubmitClick());
        }
        return view;
    }
}
