/*
 * Wraps each method matched by the atom-package pointcut in around advice that logs the call and
 * sets a result code on its response. The trace id comes from the Dubbo RPC attachments.
 * EnqAopUtils builds a log array at the start, and the error and end steps later extend and print
 * that same array. On failure, a new instance of the declared return type carries the error code,
 * unless that type is an interface, in which case the exception is rethrown.
 */
package com.zenronix.enquiry.aop;

import com.alibaba.dubbo.rpc.RpcContext;
import com.taobao.eagleeye.EagleEye;
import com.zenronix.uac.exception.BusinessException;

import java.lang.reflect.Method;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnqAtomAspect {
	
	private static final String TRACE_ID = "traceId";
	private static final Logger atomLog = LoggerFactory.getLogger(EnqAtomAspect.class);
	
	/**
	 * 定义切面：内部业务Atom层
	 */
	@Pointcut("execution(* com.zenronix.enquiry.service.atom..*(..))")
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
		// 从RPC隐式参数中取traceId，没有则生成并放回
		Map<String, String> hiddenParm = RpcContext.getContext().getAttachments();
		String traceId;
		// An existing attachment wins even if its value is null. Only when the key is absent is an
		// EagleEye id fetched and stored, so later calls in the same RPC context carry the same
		// id.
		if (hiddenParm.containsKey(TRACE_ID)) {
			traceId = hiddenParm.get(TRACE_ID);
		} else {
			traceId = EagleEye.getTraceId();
			hiddenParm.put(TRACE_ID, traceId);
		}

		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
		Method method = methodSignature.getMethod();
		// The return type decides below whether to rethrow or return, and it is the type built as
		// the fallback response; newInstance needs an accessible no-argument constructor.
		Class<?> rspClass = method.getReturnType();
		// 打印请求开头信息
		String[] infos = printAtomAopStartLog(pjp, traceId);
		Object rspObj;
		try {
			// On success "0000" is filled in after the target returns, unless the method already
			// set a code of its own.
			rspObj = pjp.proceed();
			putCodeToRsp(rspObj, "0000", "成功");
		} catch (BusinessException e) {
			// 服务接口直接抛异常，非接口直接返回
			if (rspClass.isInterface()) {
				printAtomAopErrorLog(infos, e);
				throw e;
			}
			// 统一处理返回值
			rspObj = rspClass.newInstance();
			String msgCode = e.getMsgCode();
			String desc = e.getMessage();
			desc = StringUtils.isEmpty(desc) ? "失败" : desc;
			msgCode = StringUtils.isEmpty(msgCode) ? "失败" : msgCode;
			atomLog.info("atom BusinessException:{}", desc);
			// 打印返回信息
			printAtomAopErrorLog(infos, e);
			putCodeToRsp(rspObj, msgCode, desc);
		} catch (Throwable e) {
			// 打印返回信息
			printAtomAopErrorLog(infos, e);
			// 服务接口直接抛异常，非接口直接返回
			if (rspClass.isInterface()) {
				throw e;
			} else {
				rspObj = rspClass.newInstance();
				putCodeToRsp(rspObj, "失败", "失败:" + e.getMessage());
			}
		}
		// 打印返回信息
		printAtomAopEndLog(infos, rspObj);
		return rspObj;
	}

	/**
	 * 打印错误信息
	 * 
	 * @param infos
	 * @param e
	 */
	private void printAtomAopErrorLog(String[] infos, Throwable e) {
		// A null array means the start log was never built, so nothing is appended or printed.
		if (infos == null)
			return;
		EnqAopUtils.buildAopErrorLog(infos, e);
		atomLog.error(EnqAopUtils.getLogInfoByStrings(infos));
	}

	/**
	 * 错误消息扔到返回值中
	 * 
	 * @param object
	 * @param code
	 * @param desc
	 * @throws NoSuchFieldException
	 * @throws SecurityException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private void putCodeToRsp(Object object, String code, String desc)
			throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		EnqAopUtils.putCodeToRsp(object, code, desc, false);
	}

	/**
	 * 打印请求开始信息
	 * 
	 * @param pjp
	 * @param traceId
	 * @return
	 */
	private String[] printAtomAopStartLog(ProceedingJoinPoint pjp, String traceId) {
		String[] infos = EnqAopUtils.buildAopStartLog(pjp, traceId);
		if (null != infos) {
			atomLog.info(EnqAopUtils.getLogInfoByStrings(infos));
		}
		return infos;
	}

	/**
	 * 打印请求结束信息
	 * 
	 * @param infos
	 * @param object
	 */
	private void printAtomAopEndLog(String[] infos, Object object) {
		if (infos == null)
			return;
		EnqAopUtils.buildAopEndLog(infos, object);
		atomLog.info(EnqAopUtils.getLogInfoByStrings(infos));
	}
}
