package unnamed;

/**
 * 修改手势密码页面（lock_modify_act）的绑定变量；页面逻辑都在 LockModifyPwdAct 中
 */
public class ModifyLockViewModel {
}
