package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrQuotationPkgPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>Title:DIqrQuotationPkgMapper </p>
 * <p>Description: 报价包信息表</p>
 */
@Mapper
public interface DIqrQuotationPkgMapper {
    /**
     * 根据报价包id删除报价包
     *
     * @param DIqrQuotationPkgPO
     * @return int
     * @para [DIqrQuotationPkgPO]
     */
    int deleteByPrimaryKey(DIqrQuotationPkgPO DIqrQuotationPkgPO);

    /**
     * 新增包报价
     * @param record
     * @return
     */
    int insert(DIqrQuotationPkgPO record);

    /**
     * 有选择性的 新增包报价
     *
     * @param record
     * @return int
     * @para [record]
     */
    int insertSelective(DIqrQuotationPkgPO record);

    /**
     * 根据主键查询
     * @param record
     * @return
     */
    DIqrQuotationPkgPO selectByPrimaryKey(DIqrQuotationPkgPO record);

    /**
     * 根据主键更新数据 选择性的更新
     * @param record
     * @return
     */
    int updateByPrimaryKeySelective(DIqrQuotationPkgPO record);

    /**
     * 根据主键更新包
     * @param record
     * @return
     */
    int updateByPrimaryKey(DIqrQuotationPkgPO record);

    /**
     * 根据报价报表id修改是否关联包的状态
     * @param po
     * @return
     */
    int updateByQuotationId(DIqrQuotationPkgPO po);

    /**
     * 根据询价id查找报价单信息
     * @param inquiryId
     * @return
     */
    List<DIqrQuotationPkgPO> selectByInquiryId(Long inquiryId);

    /**
     * 根据报价单头id查找报价单包信息
     * @param quotationId
     * @return
     */
    List<DIqrQuotationPkgPO> selectByQuotationId(Long quotationId);

    /**
     * 批量插入 报价包信息
     * @param list
     * @return int
     * @para [list]
     */
    int insertBatch(List<DIqrQuotationPkgPO> list);

    /**
     * 根据询价供应商关联表id查询
     * @param po
     * @return List<DIqrQuotationPkgPO>
     * @para [po]
     */
    List<DIqrQuotationPkgPO> selectByInquiryIdAndStatus(DIqrQuotationPkgPO po);

    /**
     * 根据条件查询
     * @param po
     * @return
     */
    List<DIqrQuotationPkgPO> selectByInquiryIdStatusForList(DIqrQuotationPkgPO po);

    /**
     * 根据报价单头id批量修改包
     * @param list
     * @param quotationId
     * @return
     */
    int updateByIdList(@Param("list") List<DIqrQuotationPkgPO> list, @Param("quotationId")Long quotationId);

    /**
     * 根据inquiryPkgId、supplierId、status查询包报价
     * @param po
     * @return List<DIqrQuotationPkgPO>
     * @para [po]
     */
    List<DIqrQuotationPkgPO> selectByInquiryPkgId(DIqrQuotationPkgPO po);

    /**
     * 根据inquiryPkgId、supplierId、status批量修改包报价
     * @param list
     * @return int
     * @para [list]
     */
    int updatePriceByIdList(@Param("list") List<DIqrQuotationPkgPO> list);

    /**
     * 根据id列表批量更新状态信息
     *
     * @param pkgPO
     * @return
     */
    int updateByQuotationIds(DIqrQuotationPkgPO pkgPO);
}
