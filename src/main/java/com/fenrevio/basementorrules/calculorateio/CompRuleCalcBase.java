/*
 * Rounds values to two or a given number of decimal places and moves the rounding gap between an
 * expected discount and the total actually spread over items onto one item.
 */
package com.fenrevio.basementorrules.calculorateio;

import com.fenrevio.basementortools.tools.formatter.ToolFormatter;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import java.util.List;
import java.util.Optional;

class CompRuleCalcBase {

    public Double arredondar(final Double valor) {
        return ToolFormatter.arrredondarNumero(valor, 2);
    }

    public Double arredondar(final Double valor, int decSize) {
        return ToolFormatter.arrredondarNumero(valor, decSize);
    }

    void ajustaUltimoItem(final List<SourcePercValor> itens, final double valorDesc, final double valorDescTotal) {
        if (!ToolMethods.isWithData(valorDesc)) {
            return;
        }
        // Example: 10.00 expected against 9.99 spread gives a gap of 0.01, which is added to the
        // first item above zero; if no item is above zero, nothing changes.
        Double vrArredondamento = arredondar(valorDesc - valorDescTotal);
        if (vrArredondamento == 0.0) {
            return;
        }
        Optional<SourcePercValor> found = itens
                .stream()
                .filter(i -> i.getValor() > 0.0)
                .findFirst();

        if (found.isPresent()) {
            found.get().setValor(found.get().getValor() + vrArredondamento);
        }

    }

}
