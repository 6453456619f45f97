package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This enum lists the various common operators that can be used in comparisons
 * controlled by the {@link #countOfSecondaryOperands} member variable
 * 
 *
 */
public enum ComparisonOperator {
	ISNULL("Is Null", "0"), ISNOTNULL("Is Not Null", "0"), LIKE("Like", "1"), IN("In", "MANY"), NOTIN("Not In", "MANY"), 
	BETWEEN("Between", "2"),EQUALS("Equal To", "1"), GREATER_THAN("Greater Than", "1"), GREATER_THAN_EQUALS("Greater than equal to", "1"), 
	LESS_THAN("Less Than", "1"), LESS_THAN_EQUALS("Less than Equal To", "1"), NOT_EQUALS("Not equal to", "1");
	private final String displayName;
	private static final String COMPARISON_OPERATOR = "comparisonOperator";
	private static final String SECONDARY_OPERAND_COUNT = "operandCount";
	private String countOfSecondaryOperands;

	public String getDisplayName() {
		return this.displayName;
	}
    
	/**
	 * This variable represents the number of operands used in the particular
	 * comparison. ISNULL, ISNOTNULL - 0, LIKE, EQUALS etc - 1, BETWEEN - 2 and so on.
	 * @return countOfSecondaryOperands the number of operands that can be inserted into the comparison.
	 */
	public String getCountOfSecondaryOperands() {
		return this.countOfSecondaryOperands;
	}

	ComparisonOperator(String name, String countOfSecondaryOperands) {
		this.displayName = name;
		this.countOfSecondaryOperands = countOfSecondaryOperands;
	}
	
	public static List<Map<String,String>> getAllComparisonOperators() {
		List<Map<String,String>> operatorList = new ArrayList<Map<String,String>>();
		for(ComparisonOperator item: ComparisonOperator.values()) {
			Map<String,String> operatorMap = new HashMap<String,String>();
			operatorMap.put(COMPARISON_OPERATOR,item.name());
			operatorMap.put(SECONDARY_OPERAND_COUNT,item.getCountOfSecondaryOperands());
			operatorList.add(operatorMap);
		}
		return operatorList;
	}

    public static List<String> getAllComparisonOperatorNames() {
        List<String> items = new ArrayList<>();
        for(ComparisonOperator item: ComparisonOperator.values()) {
            items.add(item.getDisplayName());
        }
        return items;
    }
}
