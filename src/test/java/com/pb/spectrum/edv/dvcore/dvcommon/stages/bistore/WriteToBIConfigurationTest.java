/*
 * Round-trips a Write to BI configuration through JAXB XML. It checks that the cache name, the
 * write-through flag and the field list come back, and that only fields marked for inclusion are
 * listed as included.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class WriteToBIConfigurationTest {

    private static BIStoreField field(String name, String cacheFieldName, boolean included) {
        BIStoreField field = new BIStoreField();
        field.setName(name);
        field.setCacheFieldName(cacheFieldName);
        field.setIncludeField(included);
        return field;
    }

    /**
     * Flattens each field to name>cacheName:included text so that field lists can be compared by
     * content and order.
     */
    private static List<String> describe(List<BIStoreField> fields) {
        return fields.stream().map(field -> field.getName() + ">" + field.getCacheFieldName() + ":"
                + field.getIncludeField()).collect(Collectors.toList());
    }

    @Test
    void configurationSurvivesXmlAndListsIncludedFields() throws Exception {
        WriteToBIConfiguration configuration = new WriteToBIConfiguration();
        configuration.setCacheName("SalesCache");
        configuration.setWriteThrough(true);
        configuration.setFieldsList(List.of(field("CustomerName", "customer_name", true),
                field("InternalId", "internal_id", false), field("Amount", "amount", true)));
        JAXBContext context = JAXBContext.newInstance(WriteToBIConfiguration.class);
        StringWriter xml = new StringWriter();
        // Marshalling and unmarshalling with one context covers both directions of the XML
        // binding.
        context.createMarshaller().marshal(configuration, xml);

        WriteToBIConfiguration restored = (WriteToBIConfiguration) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()));

        assertEquals("SalesCache", restored.getCacheName());
        assertTrue(restored.isWriteThrough());
        // The full list keeps InternalId and the original field order after the round trip.
        assertEquals(describe(configuration.getFieldsList()), describe(restored.getFieldsList()));
        // InternalId is left out because its include flag is false, and the other two keep their
        // relative order.
        assertEquals(List.of("CustomerName>customer_name:true", "Amount>amount:true"),
                describe(restored.getIncludedFieldsList()));
    }
}
