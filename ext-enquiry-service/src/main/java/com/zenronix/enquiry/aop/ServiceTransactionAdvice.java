/*
 * Declares a Spring AOP advisor that adds transactions to business-layer methods according to
 * their names. txAdviceAdvisor pairs an AspectJ execution pointcut with the interceptor built by
 * txAdvice. For each method the pointcut selects, the interceptor looks up the method name in a
 * prefix map. On a match the method runs under the shared required-propagation rule; on no match
 * the method runs without a transaction attribute. Both beans use the transaction manager injected
 * through the constructor.
 */
package com.zenronix.enquiry.aop;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.aop.Advisor;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.interceptor.NameMatchTransactionAttributeSource;
import org.springframework.transaction.interceptor.RollbackRuleAttribute;
import org.springframework.transaction.interceptor.RuleBasedTransactionAttribute;
import org.springframework.transaction.interceptor.TransactionAttribute;
import org.springframework.transaction.interceptor.TransactionInterceptor;

@Aspect
@Component
@Order(10)
public class ServiceTransactionAdvice {

    /**
     * Matches every method of any type under com.zenronix.enquiry.<one package>.busi or its
     * subpackages; only the name prefixes below then decide which of those methods get a
     * transaction.
     */
    private static final String TRANSACTION_POINTCUT = "execution(* com.zenronix.enquiry.*.busi..*(..))";

    private final PlatformTransactionManager transactionManager;

    @Autowired
    public ServiceTransactionAdvice(PlatformTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Bean
    public TransactionInterceptor txAdvice() {
        NameMatchTransactionAttributeSource source = new NameMatchTransactionAttributeSource();

        // 表示所有方法可用此切面，如果是特殊处理，可单独指定TransactionAttribute
        RuleBasedTransactionAttribute requireRule = new RuleBasedTransactionAttribute();
        // Rolling back on Throwable makes checked exceptions roll back too, not only the runtime
        // exceptions and errors covered by the default rule.
        requireRule.setRollbackRules(Collections.singletonList(new RollbackRuleAttribute(Throwable.class)));
        // Joins a transaction that is already active, or starts a new one when none is.
        requireRule.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
        // The timeout is in seconds, so a transaction still running after 50 seconds fails.
        requireRule.setTimeout(50);

        // Keys are simple wildcards matched against the bare method name; for example
        // "updateStatus" matches "update*". All entries share the single requireRule instance, so
        // changing that rule changes every prefix.
        Map<String, TransactionAttribute> txMap = new HashMap<>(16);
        txMap.put("add*", requireRule);
        txMap.put("save*", requireRule);
        txMap.put("create*", requireRule);
        txMap.put("update*", requireRule);
        txMap.put("delete*", requireRule);
        txMap.put("remove*", requireRule);
        txMap.put("deal*", requireRule);
        txMap.put("modify*", requireRule);
        txMap.put("cancel*", requireRule);
        txMap.put("insert*", requireRule);
        txMap.put("execute*", requireRule);
        txMap.put("confirm*", requireRule);
        txMap.put("record*", requireRule);
        txMap.put("submit*", requireRule);
        source.setNameMap(txMap);

        return new TransactionInterceptor(transactionManager, source);
    }

    @Bean
    public Advisor txAdviceAdvisor() {
        AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
        pointcut.setExpression(TRANSACTION_POINTCUT);
        return new DefaultPointcutAdvisor(pointcut, this.txAdvice());
    }
}
