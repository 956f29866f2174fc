/*
 * Returns the attachments recorded for one business object through a POST endpoint. It looks rows
 * up by object id and object type through the mapper and copies each row into an API attachment
 * object. It also re-renders the creation time from a date into a "yyyy-MM-dd HH:mm:ss" string.
 * When nothing matches, the attachment list is left unset and the success code is still returned.
 */
package com.zenronix.enquiry.service.atom.attachment.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.service.QryAttachmentAtomService;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.QryAttachmentAtomService")
public class QryAttachmentAtomServiceImpl implements QryAttachmentAtomService {

	private static final Logger log = LoggerFactory.getLogger(QryAttachmentAtomServiceImpl.class);

	@Autowired
	private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

	@Override
	@PostMapping("qryAttachmentInfoAtom")
	public QryAttachmentRspBO qryAttachmentInfoAtom(@RequestBody QryAttachmentReqBO qryAttachmentReqBO) {
		log.info("入参数据信息：qryAttachmentReqBO="+qryAttachmentReqBO.toString());
		QryAttachmentRspBO qryAttachmentRspBO = new QryAttachmentRspBO();
		// The object id goes first and the type second, matching the mapper method's parameter
		// order.
		List<RPlanAttachmentInfoPO> attachmentInfoPOList = rPlanAttachmentInfoMapper.selectAttachByPlanIdAndObjectType(qryAttachmentReqBO.getObjectId(),qryAttachmentReqBO.getObjectType());
		if(CollectionUtils.isNotEmpty(attachmentInfoPOList)){
			List<AttachmentBO> attachmentInfoList = attachmentInfoPOList.stream().map(e -> {
				AttachmentBO attachmentBO = new AttachmentBO();
				// Spring's property copy fills only same-named fields with assignable types, so
				// the date-typed creation time is not carried over to the string field and is set
				// explicitly on the next line.
				BeanUtils.copyProperties(e, attachmentBO);
				// The pattern gives zero-padded 24-hour fields; for example, five past nine in the
				// morning renders its time part as "09:05:00".
				attachmentBO.setCreateTime(DateUtils.dateToStr(e.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
				return attachmentBO;
			}).collect(Collectors.toList());
			// The list is set only when rows exist, so callers get a null list, not an empty one,
			// for an object with no attachments.
			qryAttachmentRspBO.setAttachmentList(attachmentInfoList);
		}
		qryAttachmentRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
		qryAttachmentRspBO.setRespDesc("成功");
		log.info("出参数据信息：qryAttachmentRspBO="+qryAttachmentRspBO.toString());
		return qryAttachmentRspBO;
	}
}
