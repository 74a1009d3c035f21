/*
 * Compose-side lookup that pairs each stored float with the label at the same index. It reads the
 * current selection from a State on every call, so the label follows the selection.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// 현재 선택값과 같은 값에 대응하는 라벨을 반환하고, 일치하는 값이 없으면 세 번째 라벨을 반환.
public final class SelectedLabelProvider implements Function0 {
    private String labelFirst;
    private String labelSecond;
    private String labelThird;
    private float valueFirst;
    private float valueSecond;
    private float valueThird;
    /**
     * Read on every invoke; its value must be a Number, or the cast throws ClassCastException.
     */
    private State selectedValue;

    public SelectedLabelProvider(
        String labelFirst, String labelSecond, String labelThird,
        float valueFirst, float valueSecond, float valueThird,
        State selectedValue
    ) {
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.selectedValue = selectedValue;
    }

    @Override
    public final Object invoke() {
        String[] labels = new String[]{labelFirst, labelSecond, labelThird};
        Float[] values = new Float[]{valueFirst, valueSecond, valueThird};

        for (int i = 0; i < values.length; i++) {
            // A boxed Float compared with == against a primitive float is unboxed and compared
            // numerically. The first match wins: with values 1, 2, 2 and a selection of 2, the
            // second label is returned.
            if (values[i] == ((Number) selectedValue.getValue()).floatValue()) return labels[i];
        }
        // Fallback when nothing matches, for example values 1, 2, 3 with a selection of 5; a match
        // at index 2 returns the same label.
        return labels[2];
    }
}
