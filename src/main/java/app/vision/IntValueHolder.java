/*
 * Mutable holder for a single int, which stays zero until set.
 */
package app.vision;

/**
 * POJO for Integer Values
 */
public class IntValueHolder {

    private int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
