package android.databinding;

/**
 * 数据绑定组件：本应用没有实例方法的绑定适配器，组件为空接口。
 */
public interface DataBindingComponent {
}
