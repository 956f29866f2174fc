/*
 * Gives every handler method marked BusiResponseBody one JSON envelope, for success and for
 * ZTBusinessException failures. afterPropertiesSet runs once the adapter is injected and puts
 * WrapReturnValueHandler ahead of Spring's body processor. That wrapper builds the envelope
 * through wrap and hands it back to the same processor. For failures, resolveException builds the
 * error envelope and writes it itself through the adapter's message converters, so both paths
 * share key order and JSON conversion.
 */
package com.zenronix.enquiry.config.code;

import com.ohaotian.plugin.base.annotation.BusiResponseBody;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.constant.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.core.Ordered;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServletServerHttpResponse;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;

/**
 * 统一应答包装
 * <p>
 * 标注 {@link BusiResponseBody} 的处理方法，其返回值写成 JSON 应答体
 * {"respCode":"0000","respDesc":"成功","data":返回值}；
 * 方法抛出 {@link ZTBusinessException} 时写成 {"respCode":"9999","respDesc":异常信息,"data":null}（HTTP 200）。
 * <p>
 * 启动时把包装处理器放到 RequestMappingHandlerAdapter 返回值处理器的最前面，JSON 的写出仍交给
 * Spring 的 RequestResponseBodyMethodProcessor；异常部分作为 HandlerExceptionResolver 由 DispatcherServlet 发现。
 */
public class ResponseBodyWrapFactoryBean implements InitializingBean, HandlerExceptionResolver, Ordered {
    private static final Logger log = LoggerFactory.getLogger(ResponseBodyWrapFactoryBean.class);

    static final String RESP_CODE = "respCode";
    static final String RESP_DESC = "respDesc";
    static final String DATA = "data";

    /**
     * Needed both to reorder the return value handlers and to reach the message converters for
     * error bodies.
     */
    @Autowired
    private RequestMappingHandlerAdapter requestMappingHandlerAdapter;

    @Override
    public void afterPropertiesSet() {
        // Spring returns this list read-only, so it is copied into newHandlers before the wrapper
        // is added.
        List<HandlerMethodReturnValueHandler> handlers = requestMappingHandlerAdapter.getReturnValueHandlers();
        List<HandlerMethodReturnValueHandler> newHandlers = new ArrayList<>();
        RequestResponseBodyMethodProcessor bodyProcessor = null;
        if (handlers != null) {
            for (HandlerMethodReturnValueHandler handler : handlers) {
                if (handler instanceof RequestResponseBodyMethodProcessor) {
                    bodyProcessor = (RequestResponseBodyMethodProcessor) handler;
                }
            }
            newHandlers.addAll(handlers);
        }
        // Without the body processor nothing could write the JSON, so start-up fails here rather
        // than at the first request.
        if (bodyProcessor == null) {
            throw new IllegalStateException("RequestResponseBodyMethodProcessor not found");
        }
        // Index 0 matters: the adapter uses the first handler that supports a return type. A
        // handler earlier in the list that also accepted the method would skip the wrapping.
        newHandlers.add(0, new WrapReturnValueHandler(bodyProcessor));
        requestMappingHandlerAdapter.setReturnValueHandlers(newHandlers);
    }

    /**
     * LinkedHashMap keeps the keys in the order respCode, respDesc, data in the written JSON.
     */
    static Map<String, Object> wrap(String respCode, String respDesc, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(RESP_CODE, respCode);
        body.put(RESP_DESC, respDesc);
        body.put(DATA, data);
        return body;
    }

    private static boolean isWrapped(Object handler) {
        return handler instanceof HandlerMethod && ((HandlerMethod) handler).hasMethodAnnotation(BusiResponseBody.class);
    }

    @Override
    public ModelAndView resolveException(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Returning null lets the next resolver handle other exceptions and unannotated handlers.
        if (!(ex instanceof ZTBusinessException) || !isWrapped(handler)) {
            return null;
        }
        log.warn("业务异常：{}", ex.getMessage());
        Map<String, Object> body = wrap(Constants.RESP_CODE_ERROR, ex.getMessage(), null);
        try {
            writeJson(body, response);
        } catch (Exception e) {
            log.error("写出业务异常应答失败", e);
            // If writing fails, returning null passes the original exception on to the remaining
            // resolvers.
            return null;
        }
        // An empty ModelAndView tells DispatcherServlet the exception is handled and there is no
        // view to render.
        return new ModelAndView();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void writeJson(Map<String, Object> body, HttpServletResponse response) throws Exception {
        // Uses the first converter able to write a map as application/json, in the order the
        // adapter's converters are configured.
        for (HttpMessageConverter converter : requestMappingHandlerAdapter.getMessageConverters()) {
            if (converter.canWrite(body.getClass(), MediaType.APPLICATION_JSON)) {
                ServletServerHttpResponse outputMessage = new ServletServerHttpResponse(response);
                converter.write(body, MediaType.APPLICATION_JSON, outputMessage);
                outputMessage.flush();
                return;
            }
        }
        throw new IllegalStateException("no JSON message converter");
    }

    @Override
    public int getOrder() {
        // Highest precedence makes DispatcherServlet consult this resolver before Spring's default
        // resolvers.
        return Ordered.HIGHEST_PRECEDENCE;
    }

    /**
     * 包装 {@link BusiResponseBody} 方法的返回值，再交给 RequestResponseBodyMethodProcessor 写出 JSON
     */
    static class WrapReturnValueHandler implements HandlerMethodReturnValueHandler {
        private final RequestResponseBodyMethodProcessor delegate;

        WrapReturnValueHandler(RequestResponseBodyMethodProcessor delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean supportsReturnType(MethodParameter returnType) {
            // Matches on the annotation alone, whatever the declared return type.
            return returnType.hasMethodAnnotation(BusiResponseBody.class);
        }

        @Override
        public void handleReturnValue(Object returnValue, MethodParameter returnType, ModelAndViewContainer mavContainer,
                                      NativeWebRequest webRequest) throws Exception {
            // A null return value is still wrapped, giving null data with the success code.
            Map<String, Object> body = wrap(Constants.RESP_CODE_SUCCESS, Constants.RESP_DESC_SUCCESS, returnValue);
            // The delegate marks the request as handled, so no view resolution follows.
            delegate.handleReturnValue(body, returnType, mavContainer, webRequest);
        }
    }
}
