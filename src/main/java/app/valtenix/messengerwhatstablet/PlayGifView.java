/*
 * An ImageView that starts its drawable's animation after each setImageResource call, so an
 * animated drawable plays without further calls.
 */
package app.valtenix.messengerwhatstablet;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PlayGifView extends ImageView {
    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Only images set through this method are started; other setters are not overridden.
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }
}
