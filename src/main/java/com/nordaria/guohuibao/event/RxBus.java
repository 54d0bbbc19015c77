/*
 * One lazily created bus wraps a PublishSubject: post pushes any object to current subscribers,
 * and toObservable filters by class, so subscribers see only events posted after they subscribe.
 */
package com.nordaria.guohuibao.event;

import rx.Observable;

//使用RxJava实现RxBus，RxBus跟EventBus的作用一样，就是在不同的模块间进行通讯。
public class RxBus {

    private final rx.subjects.Subject<Object, Object> subject;

    private RxBus() {
        // Wrapping the subject in SerializedSubject lets post be called from several threads at
        // once.
        subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
    }

    private static volatile RxBus instance;

    /**
     * The volatile field plus the second null check inside the lock make double-checked locking
     * create exactly one instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    /**
     * 提供了一个新的事件
     */
    public void post(Object o) {
        //使用onNext来传递一个事件。
        subject.onNext(o);
    }

}
