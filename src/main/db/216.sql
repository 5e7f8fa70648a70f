-- Invented sample voters for AC 216; run after schema.sql.
INSERT INTO voters (ps_no, sl_no, pbname, house, name, rel_type, rel_name, gender, age, epic,
    mapping_category, where_is_epic, uncollectable_reason, reason_for_discrepancy, scheduled_datetime) VALUES
(3, 11, 'Primary School Room 1', '17-5-88', 'Farhana Sultana', 'F', 'Syed Ahmed', 'F', '33', 'XJK7654321', 'Self', 'SAFE', '', '', ''),
(3, 12, 'Primary School Room 1', '17-5-88', 'Syed Imran Ali', 'F', 'Syed Ahmed', 'M', '36', 'XJK7654339', '', 'ANOMALY', '', 'Self Name Mismatch', '10/1/2026 2:00 pm - 2:30 pm'),
(4, 5, 'Primary School Room 2', '17-6-1', 'Gopal Rao', 'F', 'Krishna Rao', 'M', '64', 'XJK8765432', '', 'NOTMAPPED', '', '', '11/1/2026 9:00 am - 9:30 am');
UPDATE voters SET name_key = upper(name), house_norm = replace(upper(house), ' ', '');
