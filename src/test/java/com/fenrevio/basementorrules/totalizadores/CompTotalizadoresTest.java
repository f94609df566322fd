/*
 * Checks CompTotalizadores.calculaTotalizadores with the document and its items built as
 * java.lang.reflect.Proxy objects backed by maps. Items answer their getters from a map, and every
 * total the calculator sets is stored in the totais map, where the assertions read it. One case
 * sums three items, one of them empty, and the other runs on a document with no items.
 */
package com.fenrevio.basementorrules.totalizadores;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompTotalizadoresTest {

    /**
     * The caller's item: each getter reads the map under the property's name; a missing one is null.
     */
    static InterfaceTotalizadoresItens item(Object... nomesEValores) {
        Map<String, Object> valores = new HashMap<>();
        for (int i = 0; i < nomesEValores.length; i += 2) {
            // Names and values alternate, so i steps by two and the argument count must be even.
            valores.put((String) nomesEValores[i], nomesEValores[i + 1]);
        }
        return (InterfaceTotalizadoresItens) Proxy.newProxyInstance(InterfaceTotalizadoresItens.class.getClassLoader(),
                new Class<?>[]{InterfaceTotalizadoresItens.class}, (proxy, method, args) -> valores.get(method.getName().substring(3)));
    }

    /**
     * The caller's document: getItens gives the items, each setter stores its value under the
     * property's name in totais.
     */
    static InterfaceTotalizadores documento(Map<String, Object> totais, InterfaceTotalizadoresItens... itens) {
        List<InterfaceTotalizadoresItens> lista = Arrays.asList(itens);
        return (InterfaceTotalizadores) Proxy.newProxyInstance(InterfaceTotalizadores.class.getClassLoader(),
                new Class<?>[]{InterfaceTotalizadores.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getItens")) {
                        return lista;
                    }
                    // Any call other than getItens is taken as a setter: set is cut from the name
                    // and the single argument is stored, so setValorIcms(30.0) puts 30.0 under
                    // ValorIcms.
                    totais.put(method.getName().substring(3), args[0]);
                    return null;
                });
    }

    @Test
    void sumsTheItemsOfADocument() {
        Map<String, Object> totais = new HashMap<>();
        new CompTotalizadores().calculaTotalizadores(documento(totais,
                item("ValorProduto", 100.004, "ValorDesconto", 5.0, "ValorIcms", 18.0, "ValorTotalBruto", 100.0,
                        "ValorEstimadoImp", 15.0, "QuantidadeTotal", 4.0, "ValorDescFinanceiro", 0.5, "PercDescontoRateado", 0.0),
                item("ValorProduto", 100.0, "ValorIcms", 12.0, "ValorTotalBruto", 100.0, "ValorEstimadoImp", 15.0,
                        "QuantidadeTotal", 2.0, "PercDescontoRateado", 3.0),
                item("PercDescontoRateado", 5.0)));

        // 100.004 + 100.0 is expected as 200.0, so the total is rounded to two places, and the
        // third item adds nothing. Values are compared as objects, so each total must be stored as
        // a Double and the item count as an Integer.
        assertEquals(200.0, totais.get("ValorProduto"));
        assertEquals(30.0, totais.get("ValorIcms"));
        // A discount of 5.0 over 200.0 gives 2.5%, and estimated taxes of 15.0 + 15.0 over 200.0
        // give 15%.
        assertEquals(2.5, totais.get("PercDesconto"));
        assertEquals(15.0, totais.get("AliquotaEstImpostos"));
        // All three items count, the empty one too, while the quantity sums only 4.0 + 2.0.
        assertEquals(3, totais.get("NrTotalItens"));
        assertEquals(6.0, totais.get("QtdeTotalItens"));
        // The first positive rateio percentage wins; the financial discount is per unit.
        assertEquals(3.0, totais.get("PercDescontoRateado"));
        // 0.5 times the first item's quantity of 4.0 gives 2.0.
        assertEquals(2.0, totais.get("ValorDescFinanceiro"));
    }

    @Test
    void anEmptyDocumentTotalsZero() {
        Map<String, Object> totais = new HashMap<>();
        // With no items every total is still set: the sums and rates as 0.0 and the item count as
        // the Integer 0.
        new CompTotalizadores().calculaTotalizadores(documento(totais));

        assertEquals(0.0, totais.get("ValorProduto"));
        assertEquals(0.0, totais.get("AliquotaEstImpostos"));
        assertEquals(0, totais.get("NrTotalItens"));
        assertEquals(0.0, totais.get("PercDesconto"));
    }
}
