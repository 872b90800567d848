/*
 * Lets a method marked with SingleClick run only when its click is not judged a repeat. The Around
 * advice wraps every execution of such a method, takes the first View among its arguments and asks
 * XClickUtil whether that view was clicked again within the annotation's interval. The original
 * method body runs only if the click is not a repeat, and never when there is no View argument.
 */
package quaranix.com.palmaccount.tool.view;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class SingleClickAspect {

    /** 默认认为是5秒*/
    private static final long DEFAULT_TIME_INTERVAL = 5000L;

    @Pointcut("execution(@quaranix.com.palmaccount.tool.view.SingleClick * *(..))") // 方法切入点
    public void methodAnnotated() {
    }


    @Around("methodAnnotated()") // 在连接点进行方法替换
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // The first argument that is a View wins, so with two View parameters only the earlier one
        // is checked.
        View view = null;
        // 获取方法参数
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }

        if (view == null) {
            // Returning without proceed means the annotated method never runs when it has no View
            // argument.
            return;
        }

        // 获取方法
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        // 判断是否快速点击
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // The interval comes from the annotation, 1000 ms unless given, and is handed to
        // XClickUtil with the clicked view.
        if (XClickUtil.isFastDoubleClick(view, singleClick.value())) {
            // 不处理
        } else {
            joinPoint.proceed();
        }
    }

}
