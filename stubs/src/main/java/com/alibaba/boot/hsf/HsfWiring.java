/*
 * Stand-in for the HSF middleware (not served by any registry): in-process wiring. Beans annotated
 * @HSFProvider are the providers of their serviceInterface; every @HSFConsumer field of any bean
 * receives, before the bean is initialised or wrapped by AOP, a lazy proxy that on first call
 * resolves the provider of the field's type from the running program (one of its own beans or a
 * stand-in bean of another system). A field whose type no bean implements stays null.
 * HsfWiring.consumer(type) gives tests the same provider.
 */
package com.alibaba.boot.hsf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.TargetSource;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

@Component
public class HsfWiring implements BeanPostProcessor, BeanFactoryAware, SmartInitializingSingleton {
    private static final Logger log = LoggerFactory.getLogger(HsfWiring.class);

    private static volatile HsfWiring current;

    private ConfigurableListableBeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = (ConfigurableListableBeanFactory) beanFactory;
        current = this;
    }

    /**
     * The provider of serviceInterface that the running program holds (as an HSF consumer sees
     * it), or null when no bean implements it.
     */
    public static <T> T consumer(Class<T> serviceInterface) {
        HsfWiring wiring = current;
        if (wiring == null) {
            throw new IllegalStateException("HSF wiring is not started: no Spring context holds HsfWiring");
        }
        return wiring.proxyFor(serviceInterface);
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        Class<?> type = ClassUtils.getUserClass(bean);
        ReflectionUtils.doWithFields(type, field -> inject(bean, beanName, field),
                field -> field.isAnnotationPresent(HSFConsumer.class));
        return bean;
    }

    private void inject(Object bean, String beanName, Field field) {
        Object proxy = proxyFor(field.getType());
        if (proxy == null) {
            log.warn("HSF consumer {}.{}: no provider of {} in this program, left null",
                    beanName, field.getName(), field.getType().getName());
            return;
        }
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, bean, proxy);
    }

    /** A lazy proxy for the provider of type, or null when no bean implements type. */
    @SuppressWarnings("unchecked")
    <T> T proxyFor(Class<T> type) {
        if (candidates(type).isEmpty()) {
            return null;
        }
        ProxyFactory factory = new ProxyFactory();
        factory.setTargetSource(new ProviderTargetSource(type));
        if (type.isInterface()) {
            factory.addInterface(type);
        } else {
            factory.setProxyTargetClass(true);
        }
        return (T) factory.getProxy(type.getClassLoader());
    }

    private List<String> candidates(Class<?> type) {
        return new ArrayList<>(Arrays.asList(beanFactory.getBeanNamesForType(type, true, false)));
    }

    /** Picks the bean that provides type: the one whose @HSFProvider names type, else the only or first one. */
    private String providerName(Class<?> type) {
        List<String> names = candidates(type);
        if (names.isEmpty()) {
            throw new NoSuchBeanDefinitionException(type, "no HSF provider in this program");
        }
        for (String name : names) {
            HSFProvider provider = beanFactory.findAnnotationOnBean(name, HSFProvider.class);
            if (provider != null && provider.serviceInterface() == type) {
                return name;
            }
        }
        if (names.size() > 1) {
            for (String name : names) {
                if (beanFactory.containsBeanDefinition(name) && beanFactory.getBeanDefinition(name).isPrimary()) {
                    return name;
                }
            }
            log.warn("HSF: several beans implement {} {}, using {}", type.getName(), names, names.get(0));
        }
        return names.get(0);
    }

    @Override
    public void afterSingletonsInstantiated() {
        for (String name : beanFactory.getBeanNamesForAnnotation(HSFProvider.class)) {
            HSFProvider provider = beanFactory.findAnnotationOnBean(name, HSFProvider.class);
            Class<?> beanType = beanFactory.getType(name);
            if (provider == null || beanType == null) {
                continue;
            }
            Class<?> service = provider.serviceInterface();
            if (service != Object.class && !service.isAssignableFrom(beanType)) {
                log.warn("HSF provider {} does not implement its serviceInterface {}", name, service.getName());
            } else {
                log.info("HSF provider registered: {} -> {} (group {}, version {})", service.getName(), name,
                        provider.serviceGroup(), provider.serviceVersion());
            }
        }
    }

    /** Resolves the provider bean on first use and keeps it. */
    private final class ProviderTargetSource implements TargetSource {
        private final Class<?> type;
        private volatile Object target;

        ProviderTargetSource(Class<?> type) {
            this.type = type;
        }

        @Override
        public Class<?> getTargetClass() {
            return type;
        }

        @Override
        public boolean isStatic() {
            return false;
        }

        @Override
        public Object getTarget() {
            Object t = target;
            if (t == null) {
                synchronized (this) {
                    t = target;
                    if (t == null) {
                        t = beanFactory.getBean(providerName(type));
                        target = t;
                    }
                }
            }
            return t;
        }

        @Override
        public void releaseTarget(Object target) {
        }
    }
}
