// Stand-in for the B4A JavaObject library: reflection calls and interface events, written from this project's calls.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.currentContext());
        return this;
    }

    private static JavaObject wrap(Object o) {
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), o);
    }

    /** A wrapped Class is the target of static fields and methods, any other object of instance ones. */
    private Class<?> targetClass() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private Object instance() {
        return getObject() instanceof Class ? null : getObject();
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        return wrap(targetClass().getField(field).get(instance()));
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : targetClass().getMethods())
            if (m.getName().equals(method) && accepts(m.getParameterTypes(), a)) {
                m.setAccessible(true);
                return m.invoke(instance(), a);
            }
        throw new NoSuchMethodException(method);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        return wrap(RunMethod(method, args));
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (args[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
                return false;
        return true;
    }

    /** An implementation of the interface whose every call raises eventName_event(methodName, args) on the module. */
    public Object CreateEvent(final BA ba, String interfaceName, final String eventName, final Object defaultValue) throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.invoke(this, a);
            ba.raiseEvent2(proxy, true, eventName + "_event", false, m.getName(), a);
            // Always returns defaultValue and ignores what the event sub returns, while the
            // JavaObject library returns the sub's own result when it gives one.
            return defaultValue;
        });
    }
}
