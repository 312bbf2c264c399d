package sdk.select;

import android.content.Context;

import java.util.List;

import app.target.TargetInfo;

/**
 * Receives the Context alongside candidates when choosing.
 */
public interface CandidateSelector {

    /**
     * Picks one entry out of the given candidates.
     **/
    TargetInfo select(Context context, List<TargetInfo> candidates);

}
