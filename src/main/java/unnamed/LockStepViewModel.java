package unnamed;

/**
 * 设置手势密码页面（lock_step_act）的绑定变量；页面逻辑都在 LockStepAct 中
 */
public class LockStepViewModel {
}
