-- Invented sample voters for AC 212; run after schema.sql.
INSERT INTO voters (ps_no, sl_no, pbname, house, name, rel_type, rel_name, gender, age, epic,
    mapping_category, where_is_epic, uncollectable_reason, reason_for_discrepancy, scheduled_datetime) VALUES
(12, 101, 'Govt High School Room 1', '16-2-145/A', 'Mohammed Arif Khan', 'F', 'Abdul Rahim Khan', 'M', '42', 'TDV1234561', 'Self', 'SAFE', '', '', ''),
(12, 102, 'Govt High School Room 1', '16-2-145/A', 'Sana Begum', 'H', 'Mohammed Arif Khan', 'F', '38', 'TDV1234579', 'Progeny', 'ANOMALY', '', 'Parent Name Mismatch, Progeny >= 6', '9/1/2026 12:00 am - 12:01 am'),
(12, 140, 'Govt High School Room 1', '16-3-22', 'Ravi Kumar Reddy', 'F', 'Narsimha Reddy', 'M', '29', 'TDV2234567', '', 'NOTMAPPED', '', '', '12/1/2026 10:30 am - 11:00 am'),
(13, 7, 'Zilla Parishad School Room 2', '16-4-9', 'Lakshmi Devi', 'H', 'Venkatesh', 'F', '71', 'TDV3234565', '', 'DELETED', 'Shifted', '', ''),
(13, 8, 'Zilla Parishad School Room 2', '16-4-10', 'Kiran Kumar', 'O', 'Suresh', 'O', '24', '', '', '', '', '', '');
UPDATE voters SET name_key = upper(name), house_norm = replace(upper(house), ' ', '');
