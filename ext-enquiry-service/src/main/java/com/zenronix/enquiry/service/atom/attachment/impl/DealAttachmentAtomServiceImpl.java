/*
 * Applies a batch of attachment changes for one business object and is exposed as a POST endpoint
 * under the service interface's path. Each list entry is routed by its operation flag. Flag "1"
 * entries are copied into a new row, stamped with the request's object and operator fields, and
 * inserted. Flag "2" entries that carry an attachment id are passed to an update keyed on that id.
 * Any other entry is skipped, and the response reports success once the loop finishes; per-row
 * counts are only logged.
 */
package com.zenronix.enquiry.service.atom.attachment.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.attachment.bo.DealAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.DealAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.service.DealAttachmentAtomService;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;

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
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.DealAttachmentAtomService")
public class DealAttachmentAtomServiceImpl implements DealAttachmentAtomService {

	private static final Logger log = LoggerFactory.getLogger(DealAttachmentAtomServiceImpl.class);

	@Autowired
	private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

	@Override
	@PostMapping("attachmentInfoDealAtom")
	public DealAttachmentRspBO attachmentInfoDealAtom(@RequestBody DealAttachmentReqBO dealAttachmentReqBO) {
		log.info("入参数据信息：dealAttachmentReqBO="+dealAttachmentReqBO.toString());
		DealAttachmentRspBO dealAttachmentRspBO = new DealAttachmentRspBO();
		// A null or empty list skips all database work but still returns the success response.
		if(CollectionUtils.isNotEmpty(dealAttachmentReqBO.getAttachmentList())){
			for(AttachmentBO attachmentBO : dealAttachmentReqBO.getAttachmentList()){
				log.info("attachmentBO.getOperFlag()=" + attachmentBO.getOperFlag());
				//1：新建
				if("1".equals(attachmentBO.getOperFlag())){
					RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
					// Properties are copied first so that the object, creator, time and valid
					// fields set after it override any same-named values the entry carried.
					BeanUtils.copyProperties(attachmentBO,rPlanAttachmentInfoPO);
					log.info("数据信息：rPlanAttachmentInfoPO="+rPlanAttachmentInfoPO.toString());
					rPlanAttachmentInfoPO.setObjectType(dealAttachmentReqBO.getObjectType());
					rPlanAttachmentInfoPO.setObjectId(dealAttachmentReqBO.getObjectId());
					rPlanAttachmentInfoPO.setCreateUserId(dealAttachmentReqBO.getOperId());
					rPlanAttachmentInfoPO.setCreateUserName(dealAttachmentReqBO.getOperName());
					// The request's operator date must be a compact fourteen-digit timestamp in
					// the yyyyMMddHHmmss pattern for the creation time to be parsed.
					rPlanAttachmentInfoPO.setCreateTime(DateUtils.strToDate(dealAttachmentReqBO.getOperDate(), "yyyyMMddHHmmss"));
					// Concatenating with an empty string turns the constant into its text form for
					// the string-valued valid flag.
					rPlanAttachmentInfoPO.setValidFlag(Constants.IS_VALID_Y+"");
					int ret = rPlanAttachmentInfoMapper.insert(rPlanAttachmentInfoPO);
					log.info("insert::ret=" +ret );
				//2：作废
				}else if("2".equals(attachmentBO.getOperFlag()) && attachmentBO.getAttachmentId() != null){
					// Only the id is passed, so the mapper statement alone decides which columns
					// change; the row count is logged, not checked.
					int ret = rPlanAttachmentInfoMapper.updateByAttachmentId(attachmentBO.getAttachmentId());
					log.info("updateByAttachmentId::ret=" +ret );
				}
			}
		}
		dealAttachmentRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
		dealAttachmentRspBO.setRespDesc("成功");
		log.info("出参数据信息：dealAttachmentRspBO="+dealAttachmentRspBO.toString());
		return dealAttachmentRspBO;
	}
}
