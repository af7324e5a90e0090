package unnamed;

/**
 * OptionPicker 里显示的条目：有此接口的显示 getPickerViewText()，其他条目显示 toString()
 */
public interface PickerViewData {
    /**
     * Wheel label; setData calls it once for each item.
     */
    String getPickerViewText();
}
