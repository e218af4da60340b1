/*
 * Turns the unit radio group's checked button into a unit code and sets that code on the
 * activity's ruler.
 */
package support;

import android.widget.RadioGroup;

import kr.co.dortanix.rulerandroid.R;
import kr.co.dortanix.rulerandroid.view.MainRulerActivity;

/**
 * Switches the ruler's unit to the checked button: millimetres (1), eighth inches (2) or tenth
 * inches (3).
 */
public final class UnitCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MainRulerActivity activity;

    public UnitCheckedListener(MainRulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids are compared one by one. Any id other than these three changes nothing, so the ruler
        // keeps its current unit.
        if (checkedId == R.id.milimeter) {
            activity.ruler.setMiliInch10Inch8(1);
        } else if (checkedId == R.id.inch8) {
            activity.ruler.setMiliInch10Inch8(2);
        } else if (checkedId == R.id.inch10) {
            activity.ruler.setMiliInch10Inch8(3);
        }
    }
}
