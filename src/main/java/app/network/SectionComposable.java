/*
 * Two-argument Compose lambda that captures a boolean, section groups, a ReadState, action
 * callbacks and two indices. On invoke it casts the first argument to Composer and returns
 * RankingScreens.renderSection with all captured values. The Integer argument is cast but not
 * forwarded.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    private boolean flag;
    private SectionGroups groups;
    private ReadState readState;
    private ActionCallback2 actions;
    private int sectionIndex;
    private int itemIndex;

    public SectionComposable(boolean ref, SectionGroups id, ReadState value2, ActionCallback2 value3, int value4, int value5) {
        this.flag = ref;
        this.groups = id;
        this.readState = value2;
        this.actions = value3;
        this.sectionIndex = value4;
        this.itemIndex = value5;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean b = this.flag;
        SectionGroups groups = this.groups;
        ReadState readState = this.readState;
        ActionCallback2 actions = this.actions;
        int sectionIndex = this.sectionIndex;
        int itemIndex = this.itemIndex;
        Composer c = (Composer) p0;
        Integer changed = (Integer) p1;
        return RankingScreens.renderSection(b, groups, readState, actions, sectionIndex, itemIndex, c);
    }
}
