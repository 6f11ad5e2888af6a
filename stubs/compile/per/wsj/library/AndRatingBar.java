// Stand-in for the rating bar view per.wsj.library.AndRatingBar, which no registry here serves:
// the platform rating bar (stars shown for the rating given with setRating).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
