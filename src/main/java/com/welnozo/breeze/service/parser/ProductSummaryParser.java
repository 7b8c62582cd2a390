package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.ProductSummaryVO;

/** Reads the {@code <ProductSummaryVO>} of a reply into a {@link ProductSummaryVO}. */
public class ProductSummaryParser extends ValueObjectParser {

	public ProductSummaryParser() {
		super(ProductSummaryVO.class);
	}
}
