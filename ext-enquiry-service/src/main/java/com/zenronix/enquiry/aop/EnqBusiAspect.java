/*
 * Around advice for methods in the busi.impl package that logs each call and ensures a response
 * object carrying a result code. The trace id is taken from, or stored into, the Dubbo RPC
 * attachments. The start log array built by EnqAopUtils is reused for the error and end logs, and
 * codes are written through reflection. The Spring order of 100 fixes where this advice runs
 * relative to other ordered aspects.
 */
package com.zenronix.enquiry.aop;

import com.alibaba.dubbo.rpc.RpcContext;
import com.taobao.eagleeye.EagleEye;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.uac.exception.BusinessException;

import java.lang.reflect.Method;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Aspect
@Component
@Order(value = 100)
public class EnqBusiAspect {
	private static final String TRACE_ID = "traceId";
    private static final Logger busiLog = LoggerFactory.getLogger(EnqBusiAspect.class);
    
	/**
	 * 定义切面：服务入口Impl层
	 */
	@Pointcut("execution(* com.zenronix.enquiry.service.busi.impl..*(..))")
	public void pointCut() {
	}

	/***
	 * 拦截切点方法，主要实现请求参数、请求返回等日志监控打印
	 * 
	 * @param pjp
	 * @return
	 * @throws Throwable
	 */
	@Around("pointCut()")
	public Object around(ProceedingJoinPoint pjp) throws Throwable {

		Map<String, String> hiddenParm = RpcContext.getContext().getAttachments();
		String traceId;
		// Only a missing key triggers a new EagleEye id; storing it in the attachments lets later
		// calls in this context reuse it.
		if (!hiddenParm.containsKey(TRACE_ID)) {
			traceId = EagleEye.getTraceId();
			hiddenParm.put(TRACE_ID, traceId);
		} else {
			traceId = hiddenParm.get(TRACE_ID);
		}

		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
		Method method = methodSignature.getMethod();
		Class<?> rspClass = method.getReturnType();
		String[] infos= printBusiAopStartLog(pjp, traceId);

		Object rspObj;
		try {
			rspObj = pjp.proceed();
			putCodeToRsp(rspObj, "0000", "成功");
		} catch (BusinessException e) {
			// The stack trace is logged only at debug level; the info line below records just the
			// message.
			if (busiLog.isDebugEnabled()) {
				busiLog.debug("BusinessException", e);
			}
			// Both business exception types are always converted into a new return-type instance,
			// with no interface check, so a response type without an accessible no-argument
			// constructor makes newInstance itself throw.
			rspObj = rspClass.newInstance();
			String msgCode = e.getMsgCode();
			String desc = e.getMessage();
			// An empty code or message falls back to "失败": a null code with the message "timeout"
			// gives code "失败" and description "timeout".
			msgCode = StringUtils.isEmpty(msgCode) ? "失败" : msgCode;
			desc = StringUtils.isEmpty(desc) ? "失败" : desc;
			busiLog.info("busi层 BusinessException：{}", desc);
			// 打印返回信息
			printBusiAopErrorLog(infos, e);
			putCodeToRsp(rspObj, msgCode, desc);
		} catch (EnqBusinessException e) {
			if (busiLog.isDebugEnabled()) {
				busiLog.debug("EnqBusinessException", e);
			}
			rspObj = rspClass.newInstance();
			String msgCode = e.getMsgCode();
			String desc = e.getMessage();
			msgCode = StringUtils.isEmpty(msgCode) ? "失败" : msgCode;
			desc = StringUtils.isEmpty(desc) ? "失败" : desc;
			busiLog.info("busi层 EnqBusinessException：{}", desc);
			// 打印返回信息
			printBusiAopErrorLog(infos, e);
			putCodeToRsp(rspObj, msgCode, desc);
		} catch (Throwable e) {
			// 服务接口直接抛异常，非接口直接返回
			if (rspClass.isInterface()) {
				throw e;
			} else {
				// 打印返回信息
				printBusiAopErrorLog(infos, e);
				rspObj = rspClass.newInstance();
				putCodeToRsp(rspObj, "9999", "服务调用异常:" + e.getMessage());
			}
		}
		// 打印返回信息
		printBusiAopEndLog(infos, rspObj);
		return rspObj;
	}
	
	/**
	 * 打印错误信息
	 * @param infos
	 * @param e
	 */
	private void printBusiAopErrorLog(String[] infos, Throwable e) {
		if(infos==null)
			return;
		EnqAopUtils.buildAopErrorLog(infos, e);
		busiLog.error(EnqAopUtils.getLogInfoByStrings(infos));
	}
	
	/**
	 * 错误消息扔到返回值中
	 * @param object
	 * @param code
	 * @param desc
	 * @throws NoSuchFieldException
	 * @throws SecurityException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private void putCodeToRsp(Object object, String code, String desc) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		EnqAopUtils.putCodeToRsp(object, code, desc, false);
	}
	
	/**
	 * 打印请求开始信息
	 * @param pjp
	 * @param traceId
	 * @return
	 */
	private String[] printBusiAopStartLog(ProceedingJoinPoint pjp, String traceId) {
		String[] infos = EnqAopUtils.buildAopStartLog(pjp, traceId);
		if (null != infos) {
			busiLog.info(EnqAopUtils.getLogInfoByStrings(infos));
		}
		return infos;
	}
	
	/**
	 * 打印请求结束信息
	 * @param infos
	 * @param object
	 */
	private void printBusiAopEndLog(String[] infos, Object object) {
		// Skips when the start log was not built, since the end log extends that same array.
		if(infos==null)
			return;
		EnqAopUtils.buildAopEndLog(infos, object);
		busiLog.info(EnqAopUtils.getLogInfoByStrings(infos));
	}
}
